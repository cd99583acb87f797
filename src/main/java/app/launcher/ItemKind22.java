package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 22 (BindingOptions.APP_ICON_PROVIDER, ComponentFactory 16's
 * ConfigLoader); nothing in the code looks it up yet.
 */
public interface ItemKind22 {
}
