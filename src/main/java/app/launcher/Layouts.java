package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to LauncherModel, which only keeps it; StartupDefinitions
 * registers an empty one.
 */
public interface Layouts {
}
