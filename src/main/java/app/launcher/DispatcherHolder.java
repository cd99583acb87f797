package app.launcher;

/**
 * Koin type that AddItemActivity injects (and keeps without calling anything on it), and the app
 * lists' sources hold (AppSourceArgs); StartupDefinitions registers an empty one.
 */
public interface DispatcherHolder {
}
