package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to PinnedShortcutManager (kind 4); its class is not in the
 * sources, so an empty instance stands for it (StartupDefinitions).
 */
public interface HomeGrid {
}
