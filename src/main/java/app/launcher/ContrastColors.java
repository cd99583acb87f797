package app.launcher;

import androidx.core.graphics.ColorUtils;

/**
 * Notification colours made readable on a background, as the platform does for notification
 * accents (the Lab branch of AppHelper.kt's adjustForContrast).
 */
public final class ContrastColors {
    private ContrastColors() {
    }

    /**
     * Darkens color (findFg: the foreground on other; else the background under other) in Lab
     * lightness until the contrast exceeds minContrast. An already readable color comes back as is.
     */
    public static int findContrastColor(int color, int other, boolean findFg, double minContrast) {
        int fg = findFg ? color : other;
        int bg = findFg ? other : color;
        if (ColorUtils.calculateContrast(fg, bg) >= minContrast) {
            return color;
        }
        double[] lab = new double[3];
        ColorUtils.colorToLAB(findFg ? fg : bg, lab);
        double low = 0.0;
        double high = lab[0];
        double a = lab[1];
        double b = lab[2];
        // Binary search on the lightness channel; low is the last lightness that passed.
        for (int i = 0; i < 15 && high - low > 1e-05; i++) {
            double mid = (low + high) / 2;
            if (findFg) {
                fg = ColorUtils.LABToColor(mid, a, b);
            } else {
                bg = ColorUtils.LABToColor(mid, a, b);
            }
            if (ColorUtils.calculateContrast(fg, bg) > minContrast) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return ColorUtils.LABToColor(low, a, b);
    }
}
