package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.graphics.ColorUtils;

/**
 * Makes the LetterStyle of a letter icon from the context's theme. Kind 1: a filled circle in the
 * colour with a white letter; any other kind: a pale circle with the letter in the colour.
 */
public final class LetterStyleFactory {
    public final int kind;

    public LetterStyleFactory(int kind) {
        this.kind = kind;
    }

    /** color 0 takes the theme's accent colour. */
    public LetterStyle create(Context context, int color) {
        if (color == 0) {
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
            color = a.getColor(0, Color.DKGRAY);
            a.recycle();
        }
        Typeface face = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        if (kind == 1) {
            return new LetterStyle(color, Color.WHITE, face);
        }
        return new LetterStyle(ColorUtils.setAlphaComponent(color, 0x40), color, face);
    }
}
