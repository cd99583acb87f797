package app.launcher;

/**
 * Koin type that HomeController (the purchase screen's dependencies) keeps; no class that
 * registers it is in the code yet.
 */
public interface AppSearchStore {
}
