/*
 * Wraps PorterDuffColorFilter unchanged, passing the tint color and blend mode straight to it.
 */
package app.launcher;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorTintFilter extends PorterDuffColorFilter {
    public ColorTintFilter(int tintColor, PorterDuff.Mode mode) {
        super(tintColor, mode);
    }
}
