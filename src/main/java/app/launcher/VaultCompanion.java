package app.launcher;

/** Vault's companion object: the code names it and reads no member of it. */
public final class VaultCompanion {
}
