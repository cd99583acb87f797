package app.launcher;

/**
 * Koin type of DialogFactory2's theme: only stored there, no member is read through this name.
 */
public interface ResourceLoader {
}
