package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to PinnedShortcutManager (kind 4); no class that registers
 * it is in the code yet.
 */
public interface CellSizer {
}
