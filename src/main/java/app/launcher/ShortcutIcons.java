package app.launcher;

/** Loads the icons of shortcut rows (the type ErrorReporter's shortcut entries keep). */
public interface ShortcutIcons {
}
