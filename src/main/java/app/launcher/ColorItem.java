package app.launcher;

/** One swatch of the theme colour dialog: its label (content description) and colour. */
public final class ColorItem {
    public final String name;
    public final int color;

    public ColorItem(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
