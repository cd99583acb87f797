package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 3 (BindingOptions.SETTINGS_MIGRATOR); ConfigHolder2 keeps
 * it. No member is called through this type.
 */
public interface ItemKind3 {
}
