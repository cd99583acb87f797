/*
 * Static helpers that cast an untyped argument to android.graphics.drawable.Icon and read its uri,
 * resource package, type or resource id; any argument that is not an Icon throws
 * ClassCastException.
 */
package app.launcher;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessors {
    public static Uri getUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static String getResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static int getResId(Object obj) {
        return ((Icon) obj).getResId();
    }
}
