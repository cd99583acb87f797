package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ThemeHelper; no class that registers it is in the code
 * yet.
 */
public interface SyncState {
}
