package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ActionHandler; no class that registers it is in the
 * code yet.
 */
public interface AppPreferences {
}
