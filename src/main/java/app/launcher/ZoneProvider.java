package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ComponentBundle, which does not keep it; no class that
 * registers it is in the code yet.
 */
public interface ZoneProvider {
}
