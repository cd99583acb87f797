package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to ResourceKey and AppSettings; no class that registers it
 * is in the code yet.
 */
public interface SettingsSink2 {
}
