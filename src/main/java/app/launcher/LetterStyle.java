package app.launcher;

import android.graphics.Typeface;

/** Colours and typeface of a letter icon (LetterIcon): the circle, the letter, the letter's face. */
public final class LetterStyle {
    public final int background;
    public final int foreground;
    public final Typeface typeface;

    public LetterStyle(int background, int foreground, Typeface typeface) {
        this.background = background;
        this.foreground = foreground;
        this.typeface = typeface;
    }
}
