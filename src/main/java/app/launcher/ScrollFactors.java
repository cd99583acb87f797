/*
 * Static helpers that return the scaled horizontal and vertical scroll factors reported by the
 * given ViewConfiguration, unchanged.
 */
package app.launcher;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {
    public static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
