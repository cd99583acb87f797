package app.launcher;

/**
 * Where an app's shortcuts come from, as a type: ShortcutCallback (the LauncherApps wrapper a
 * shortcut update queries, ThemeTaskLambda) and ShortcutEntryLoader (the shortcut list,
 * ErrorReporter.loadShortcutEntries) are passed around under it.
 */
public interface ShortcutSource {
}
