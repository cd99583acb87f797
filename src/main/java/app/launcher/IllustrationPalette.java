package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import dralalio.launcher.R;

/**
 * The colours DatabaseMigration's Lottie variants paint onboarding illustrations with: count tones
 * of the theme's primary colour, index 0 the primary itself (the "dark" tone), each later index
 * lighter (blended towards white by index / count). GUESS: the original palette is not in the
 * tree; this keeps the illustrations in the theme's colour.
 */
public final class IllustrationPalette {
    public final int count;

    public IllustrationPalette(int count) {
        this.count = count;
    }

    public final PaletteColor colorAt(Context context, int index) {
        int primary = TextFormatter.resolveAttrColor(context, R.attr.primaryColor, null, 6);
        return new PaletteColor(ColorUtils.blendARGB(primary, Color.WHITE, index / (float) count));
    }
}
