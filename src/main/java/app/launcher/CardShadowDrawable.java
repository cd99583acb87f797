/*
 * Static helpers size a card's shadow and its inset. When padding is requested, both add the part
 * of the rounded corner cut off at 45 degrees, (1 − cos 45°) × corner.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public abstract class CardShadowDrawable extends Drawable {

    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    public static float getShadowSize(float size, float corner, boolean addPadding) {
        if (addPadding) {
            // For example, size 4 and corner 10 give about 0.293 × 10 + 4 × 1.5 = 2.93 + 6 = 8.93.
            return (float) (((1.0d - COS_45_DEGREES) * ((double) corner)) + (size * 1.5f));
        }
        return size * 1.5f;
    }

    public static float insetWithCorner(float inset, float corner, boolean addPadding) {
        if (addPadding) {
            return (float) (((double) inset) + ((1.0d - COS_45_DEGREES) * ((double) corner)));
        }
        return inset;
    }
}
