package app.launcher;

/**
 * Koin type that HomeController (the purchase screen's dependencies) keeps as itemKinds; no class
 * that registers it is in the code yet.
 */
public interface ItemKind12 {
}
