package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.R;

/**
 * A set of count colours spread evenly round the hue circle, starting at the theme's primary
 * colour (the arcade's confetti recolours its four confetti layers with colours 0..3).
 * pick(context, i) gives colour i as a foreground on a light tint of itself.
 */
public final class AccentColors {
    public final int count;

    public AccentColors(int count) {
        this.count = count;
    }

    public FgBgColors pick(Context context, int index) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(TextFormatter.resolveAttr(context, R.attr.primaryColor), hsl);
        hsl[0] = (hsl[0] + 360f * Math.floorMod(index, count) / count) % 360f;
        // A washed-out primary would give washed-out colours: keep them clearly coloured.
        hsl[1] = Math.max(hsl[1], 0.6f);
        hsl[2] = Math.min(Math.max(hsl[2], 0.4f), 0.6f);
        int foreground = ColorUtils.HSLToColor(hsl);
        int background = ColorUtils.setAlphaComponent(foreground, 0x33);
        return new FgBgColors(foreground, background);
    }
}
