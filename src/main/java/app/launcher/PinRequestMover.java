package app.launcher;

/**
 * Koin type that AddItemActivity injects (and keeps without calling anything on it); no class
 * that registers it is in the code yet.
 */
public interface PinRequestMover {
}
