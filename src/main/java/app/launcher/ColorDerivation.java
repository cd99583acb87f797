package app.launcher;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Derives from a colour the colour drawn on it: white or black, whichever contrasts more.
 */
public final class ColorDerivation {
    public final int color;

    public ColorDerivation(int color) {
        this.color = color;
    }

    public int derivedColor() {
        // Contrast needs an opaque background.
        int opaque = ColorUtils.setAlphaComponent(color, 255);
        double onWhite = ColorUtils.calculateContrast(Color.WHITE, opaque);
        double onBlack = ColorUtils.calculateContrast(Color.BLACK, opaque);
        return onWhite >= onBlack ? Color.WHITE : Color.BLACK;
    }
}
