package app.launcher;

/**
 * The custom-icon store as the icon settings rows use it (SettingsScreen.keyboard): deliver sets
 * an app's custom icon (null resets it to the pack's or the original one; DelayedCollector passes
 * null and false), update reloads an app's icon (LauncherTasks.refreshKeyboardFor).
 */
public interface KeyboardHandler {
    void deliver(AppInfo app, CustomIconEntry icon, boolean notify);

    void update(AppInfo app, boolean force);

    /** The app's icon as drawn now, or (original) without its custom icon (the icon picker's preview). */
    android.graphics.drawable.Drawable loadIcon(AppInfo app, boolean original);
}
