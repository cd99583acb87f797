package app.launcher;

import android.graphics.Typeface;

/**
 * The clock's look as the theme resolves it (ThemeState.clockStyle): the typeface the clock is
 * drawn in and the scale of its text size (the chosen dralalio.launcher.text.ClockStyle's font
 * and scaling factor; the font set's clock font for the default style).
 */
public final class ClockStyle {
    public final Typeface typeface;
    public final float textScale;

    public ClockStyle(Typeface typeface, float textScale) {
        this.typeface = typeface;
        this.textScale = textScale;
    }
}
