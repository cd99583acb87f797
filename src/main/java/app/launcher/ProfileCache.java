package app.launcher;

/**
 * Koin type that ComponentFactory hands to ProfileRepository (kind 12); its class is not in the
 * sources, so an empty instance stands for it (StartupDefinitions).
 */
public interface ProfileCache {
}
