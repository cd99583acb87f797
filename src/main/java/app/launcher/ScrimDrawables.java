package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;

/**
 * The scrim behind a wallpaper card's label: color at alpha (0..255) at the bottom, fading to
 * transparent at the top, so the label stays readable over bright images.
 */
public final class ScrimDrawables {
    private ScrimDrawables() {
    }

    public static Drawable create(int color, int alpha) {
        return new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{ColorUtils.setAlphaComponent(color, alpha), ColorUtils.setAlphaComponent(color, 0)});
    }
}
