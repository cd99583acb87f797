package app.launcher;

import android.content.Context;

/**
 * The names some callers give TextFormatter's helpers: a dimension in pixels, a theme colour
 * attribute, and a dialog shown through a dialog host.
 */
public final class AttrResolver {
    private AttrResolver() {
    }

    /** The dimension resource in whole pixels. */
    public static int getDimen(Context context, int res) {
        return TextFormatter.getDimen(context, res);
    }

    /** The colour a theme attribute resolves to in the context's theme. */
    public static int resolveColor(Context context, int attr) {
        return TextFormatter.resolveAttr(context, attr);
    }

    /** Shows the dialog that builder fills through the dialog host entry. */
    public static void withEntry(Object entry, Object builder) {
        TextFormatter.post(entry, builder);
    }
}
