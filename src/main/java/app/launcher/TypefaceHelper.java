/*
 * Static pass-through to Typeface.create, taking a family, a numeric weight and an italic flag.
 */
package app.launcher;

import android.graphics.Typeface;

public abstract class TypefaceHelper {
    public static Typeface create(Typeface typeface, int style, boolean italic) {
        return Typeface.create(typeface, style, italic);
    }
}
