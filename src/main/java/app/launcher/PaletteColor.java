package app.launcher;

/** One colour of an IllustrationPalette (ARGB). */
public final class PaletteColor {
    public final int color;

    public PaletteColor(int color) {
        this.color = color;
    }
}
