package app.launcher;

/**
 * Listener in ThemeController.listeners. ThemeController calls onThemeChanged after the dark text
 * mode is set and onPaletteChanged after the theme palette is rebuilt; each listener overrides
 * the callbacks it needs.
 */
public interface ThemeListener {
    default void onThemeChanged() {
    }

    default void onWallpaperChanged() {
    }

    default void onPaletteChanged() {
    }
}
