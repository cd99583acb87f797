/*
 * Holds an immutable set of theme colors plus an alpha value, copied straight from constructor
 * arguments with no checks.
 */
package app.launcher;

public final class ThemeColors {
    public final int wallpaperColor;
    public final int onWallpaperColor;
    public final int textColor;
    public final float alpha;
    public final int backgroundColor;
    public final int onBackgroundColor;
    public final int accentColor;
    public final int surfaceColor;
    public final int onSurfaceColor;

    // The fourth and fifth arguments are not stored.
    public ThemeColors(int wallpaperColor, int onWallpaperColor, int reservedInt, int reservedAgain, int thirdValue, float alpha,
                      int backgroundColor, int onBackgroundColor, int accentColor, int surfaceColor, int onSurfaceColor) {
        this.wallpaperColor = wallpaperColor;
        this.onWallpaperColor = onWallpaperColor;
        // textColor is taken from the third argument, named reservedInt, and alpha from the sixth,
        // so the later arguments sit two places past their fields.
        this.textColor = reservedInt;
        this.alpha = alpha;
        this.backgroundColor = backgroundColor;
        this.onBackgroundColor = onBackgroundColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.onSurfaceColor = onSurfaceColor;
    }
}
