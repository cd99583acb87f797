package app.launcher;

/**
 * Launcher's (the clock's) companion object; nothing reads a member of it.
 */
public final class LauncherCompanion {
}
