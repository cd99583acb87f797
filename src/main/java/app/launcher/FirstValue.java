package app.launcher;

/**
 * Koin type that SearchController (ComponentFactory2 kind 8) keeps; no class that registers it
 * is in the code yet.
 */
public interface FirstValue {
}
