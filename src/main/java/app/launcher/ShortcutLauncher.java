package app.launcher;

/** Starts a shortcut row's shortcut (the type ErrorReporter's shortcut entries keep; no member is read). */
public interface ShortcutLauncher {
}
