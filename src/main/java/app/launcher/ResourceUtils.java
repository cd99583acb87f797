package app.launcher;

import android.content.Context;

/** Resource reads on a Context (hands on to android.content.res.Resources). */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** A dimension in pixels, unrounded (Resources.getDimension). */
    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
