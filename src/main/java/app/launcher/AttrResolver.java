package app.launcher;

import android.content.Context;
import android.util.TypedValue;

/**
 * Small resource and dialog helpers that callers name AttrResolver: a dimension in pixels, a theme
 * colour attribute, and a dialog shown through a dialog host (hands on to TextFormatter.post).
 */
public final class AttrResolver {
    private AttrResolver() {
    }

    /** The dimension resource in whole pixels. */
    public static int getDimen(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    /** The colour a theme attribute resolves to in the context's theme (0 when it has none). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** Shows the dialog that builder fills through the dialog host entry. */
    public static void withEntry(Object entry, Object builder) {
        TextFormatter.post(entry, builder);
    }
}
