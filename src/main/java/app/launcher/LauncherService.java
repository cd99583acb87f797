package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 4 (BindingOptions.NOTIFICATION_DOTS_MANAGER); nothing in
 * the code looks it up yet.
 */
public interface LauncherService {
}
