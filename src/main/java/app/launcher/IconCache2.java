package app.launcher;

/**
 * Koin type of a singleton DialogAction2 registers (definition PANEL_13: an empty instance, its class
 * is not in the sources); the LauncherApps callback (ShortcutCallback) is handed it as its iconCache.
 * None of its users calls a member through this type.
 */
public interface IconCache2 {
}
