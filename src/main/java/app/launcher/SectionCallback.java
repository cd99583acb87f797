package app.launcher;

/**
 * The wallpaper collection adapter's listener: the screen that shows it (WallpaperCollectionActivity),
 * whose back callback follows the expanded categories.
 */
public interface SectionCallback {
}
