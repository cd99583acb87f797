package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to HomeTopPaddingController, ResourceKey, AppSettings and
 * ClockDataSource; no class that registers it is in the code yet.
 */
public interface AppLifecycle {
}
