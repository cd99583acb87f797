package app.launcher;

/** SheetDialog's companion object; it holds no members of its own. */
public final class SheetCompanion {
}
