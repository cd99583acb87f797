package app.launcher;

/**
 * An item stored in the launcher's item table (a pinned shortcut: ShortcutItem), whose label the
 * item builder sets (AppInfoUpdateTask tells it apart from an installed app).
 */
public interface DatabaseItem {
}
