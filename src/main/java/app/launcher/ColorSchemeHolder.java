package app.launcher;

/** The colour a random thumbnail is drawn in (RandomThumbnailRenderer, DialogActionContinuation 11/12). */
public final class ColorSchemeHolder {
    public final int color;

    public ColorSchemeHolder(int color) {
        this.color = color;
    }
}
