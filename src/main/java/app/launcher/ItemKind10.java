package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 10 (BindingOptions.NOTES_STORE); Notes implements it.
 */
public interface ItemKind10 {
}
