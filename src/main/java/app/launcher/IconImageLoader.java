package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to AppSettings (kind 10); its class is not in the
 * sources, so an empty instance stands for it (StartupDefinitions).
 */
public interface IconImageLoader {
}
