package app.launcher;

/**
 * Koin type of a singleton DialogAction2 registers (definition PANEL_14, whose builder is not in
 * the code yet); the LauncherApps callback (ShortcutCallback) is handed it as its taskRunner.
 * None of its users calls a member through this type.
 */
public interface Cache {
}
