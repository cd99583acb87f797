package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 26 (BindingOptions.EDIT_MODE_CONTROLLER, ComponentFactory
 * 20's definition, FeedStore); nothing in the code looks it up yet.
 */
public interface LauncherComponent {
}
