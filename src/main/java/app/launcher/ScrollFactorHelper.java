/*
 * Works out a scroll factor for a ViewConfiguration. It first tries a hidden method that is
 * resolved once, when the class loads. If that is unavailable or fails, it falls back to the
 * theme's preferred list item height converted to pixels, and returns 0 when that attribute does
 * not resolve.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class ScrollFactorHelper {
    /**
     * Null unless the static lookup found the method; it is assigned once and never changes
     * afterwards.
     */
    public static final Method scaledScrollFactorMethod;

    // The hidden ViewConfiguration method is looked up reflectively only on API 25.
    static {
        Method result = null;
        if (Build.VERSION.SDK_INT == 25) {
            try {
                result = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor", new Class[0]);
            } catch (final Exception e) {
                result = null;
            }
        }
        scaledScrollFactorMethod = result;
    }

    public static float getScrollFactor(final ViewConfiguration configuration, final Context context) {
        // The check accepts API 25 and above, but the method is only looked up on 25, so later
        // levels reach the null check and take the fallback.
        if (Build.VERSION.SDK_INT >= 25) {
            final Method method = ScrollFactorHelper.scaledScrollFactorMethod;
            if (method != null) {
                try {
                    // Any failure to invoke, or a result that is not an Integer, is swallowed and
                    // the method falls through to the theme fallback.
                    return (Integer) method.invoke(configuration, new Object[0]);
                } catch (final Exception e) {}
            }
        }
        final TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            // getDimension converts the attribute's unit to pixels using the display metrics; for
            // example, 64dp at density 2.0 gives 128.
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }
}
