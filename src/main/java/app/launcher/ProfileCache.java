package app.launcher;

/**
 * Koin type that ComponentFactory hands to ProfileRepository (kind 12); no class that registers it
 * is in the code yet.
 */
public interface ProfileCache {
}
