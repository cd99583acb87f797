package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to PinnedShortcutManager (which keeps it and calls
 * nothing on it); no class that registers it is in the code yet.
 */
public interface DragController {
}
