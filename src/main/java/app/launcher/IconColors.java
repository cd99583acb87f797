package app.launcher;

/** The two colours of an icon on a backdrop (TintedIconDrawable): the backdrop's and the icon's tint. */
public final class IconColors {
    public final int background;
    public final int foreground;

    public IconColors(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconColors that && background == that.background && foreground == that.foreground;
    }

    @Override
    public int hashCode() {
        return background * 31 + foreground;
    }

    @Override
    public String toString() {
        return "IconColors(background=" + background + ", foreground=" + foreground + ')';
    }
}
