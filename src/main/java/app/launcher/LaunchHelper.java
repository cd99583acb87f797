package app.launcher;

/**
 * Koin type that ServiceFactory4 hands to DisabledState and SearchViewModel; no class that
 * registers it is in the code yet.
 */
public interface LaunchHelper {
}
