package app.launcher;

/** The look of shortcut rows (the type ErrorReporter's shortcut entries keep; no member is read). */
public interface ShortcutStyle {
}
