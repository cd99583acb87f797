package app.launcher;

/** The colours of the wallpaper collection's image cards, read from the theme (WallpaperCollectionAdapter). */
public final class TileColors {
    public final int textColor;
    public final int rippleColor;
    public final int shadowColor;
    public final int backgroundColor;
    public final int iconColor;

    public TileColors(int textColor, int rippleColor, int shadowColor, int backgroundColor, int iconColor) {
        this.textColor = textColor;
        this.rippleColor = rippleColor;
        this.shadowColor = shadowColor;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
    }
}
