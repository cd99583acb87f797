package app.launcher;

/**
 * Told to reload the app icons when they must be drawn again: by IconSizeManager when the
 * stored maximum icon size changes, by IconShapeManager when the icon shape changes.
 * IconPackObserver implements it.
 */
public interface IconSizeListener {
    void reloadIcons();
}
