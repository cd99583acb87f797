package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import kotlin.Pair;

/**
 * Resolves a color pair for the given state and palette.
 *
 * Returns null if no palette is given.
 */
public final class PaletteColors {

    public static Pair fabPair(FabState fab, ColorPalette palette, Context context) {
        if (palette == null) return null;

        int bgColor;
        int iconColor;

        // When blending in, both colors come from the palette; otherwise the background is fixed
        // white and the icon uses the theme color meant for white backgrounds.
        if (fab.blendInWithBackground) {
            bgColor = palette.primary;
            iconColor = palette.onPrimary;
        } else {
            bgColor = ContextCompat.getColor(context, R.color.white);
            iconColor = TextFormatter.resolveAttr(context, R.attr.primaryColorAgainstWhite, null, 6);
        }

        return new Pair(Integer.valueOf(bgColor), Integer.valueOf(iconColor));
    }
}
