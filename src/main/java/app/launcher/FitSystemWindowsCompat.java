/*
 * Layout helpers for views: a flag for API 27 or later, a reflective handle to View's hidden
 * computeFitSystemWindows method, and a right-to-left check through ViewCompat.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class FitSystemWindowsCompat {

    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;


    /**
     * Null when the lookup finds no such method; callers must check it before invoking.
     */
    public static final Method computeFitSystemWindowsMethod;

    // View#computeFitSystemWindows is hidden, so it is looked up reflectively
    static {
        Method tmpMethod = null;
        try {
            tmpMethod = View.class.getDeclaredMethod(
                    "computeFitSystemWindows", Rect.class, Rect.class);
            if (!tmpMethod.isAccessible()) {
                tmpMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException ignored) {
        }
        computeFitSystemWindowsMethod = tmpMethod;
    }

    public static boolean isRtl(View v) {
        WeakHashMap views = ViewRegistry.viewMap;
        // True only when the resolved direction is right-to-left; left-to-right returns false.
        return ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL;
    }
}
