/*
 * Blends a theme overlay color into a background, more strongly at greater elevation, but only
 * when the theme enables it and the background's opaque form equals the surface color. The
 * constructor reads the theme attributes and screen density once. compositeColor then layers the
 * overlay, adds a faint accent, and puts back the input alpha.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import dralalio.launcher.R;

/**
 * Tints backgrounds that use the surface color with an overlay whose strength
 * grows with elevation.
 */
public final class ElevationOverlay {
    public final float density;
    public final int overlayColor;
    public final int accentColor;
    public final boolean enabled;
    public final int surfaceColor;

    /**
     * Math.round gives 5, so the accent is drawn at alpha 5 of 255.
     */
    public static final int OVERLAY_ELEVATION = (int) Math.round(5.1000000000000005);

    public ElevationOverlay(Context context) {
        this.enabled =
                MaterialAttributes.resolveBoolean(
                        context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor =
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor =
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeColor(int backgroundColor, float elevation) {
        // Only the background's alpha is forced to 255 before the test, so a translucent
        // surface-colored background still counts as surface.
        if (!enabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
            return backgroundColor;
        }
        float elevationInt;
        if (density <= 0 || elevation <= 0) {
            elevationInt = 0.0F;
        } else {
            float elevationDp = elevation / density;
            // Example: 8 px at density 2 is 4 dp, and 4.5 × ln 5 + 2 ≈ 9.24, so the overlay covers
            // about 9.2 percent; the min caps the fraction at 1.
            float alphaValue = 4.5F * (float) Math.log1p(elevationDp) + 2.0F;
            elevationInt = Math.min(alphaValue / 100, 1.0F);
        }
        int backgroundAlpha = Color.alpha(backgroundColor);
        int compositeBackgroundColor =
                MaterialColors.layer(
                        ColorUtils.setAlphaComponent(backgroundColor, 255),
                        overlayColor,
                        elevationInt);
        // The accent is skipped at zero elevation or when the accent color is transparent.
        if (elevationInt > 0 && accentColor != Color.TRANSPARENT) {
            compositeBackgroundColor =
                    ColorUtils.compositeColors(
                            ColorUtils.setAlphaComponent(
                                    accentColor,
                                    ElevationOverlay.OVERLAY_ELEVATION),
                            compositeBackgroundColor);
        }
        // Blending ran on the opaque color, so the caller's original alpha is restored here.
        return ColorUtils.setAlphaComponent(compositeBackgroundColor, backgroundAlpha);
    }

}
