package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 7 (BindingOptions.SEARCH_ENGINE); nothing in the code
 * looks it up yet.
 */
public interface ItemKind7 {
}
