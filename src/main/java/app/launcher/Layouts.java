package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to LauncherModel; no class that registers it is in the
 * code yet.
 */
public interface Layouts {
}
