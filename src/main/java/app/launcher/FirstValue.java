package app.launcher;

/**
 * Koin type that SearchController (ComponentFactory2 kind 8) keeps and calls nothing on;
 * HomePageDefinitions registers a member-less one (the class behind it is not in the sources).
 */
public interface FirstValue {
}
