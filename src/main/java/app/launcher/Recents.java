package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to PaddingParams (also kept by PaddingParams); no class
 * that registers it is in the code yet.
 */
public interface Recents {
}
