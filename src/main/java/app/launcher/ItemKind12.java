package app.launcher;

/**
 * Koin type that HomeController (the purchase screen's dependencies) keeps as itemKinds;
 * ContinuationHandler, which its module binds under this type, is the one.
 */
public interface ItemKind12 {
}
