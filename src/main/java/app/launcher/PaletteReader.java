package app.launcher;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads the system's Material You colours (Android 12 and later; callers check FeatureFlags2).
 */
public final class PaletteReader {
    private PaletteReader() {
    }

    /** The system accent at tone 500, the colour Material You derives the dynamic theme from. */
    public static int getSystemAccent1(Context context) {
        return ContextCompat.getColor(context, android.R.color.system_accent1_500);
    }

    /** The Material You reference colour that WallpaperState compares with the stored one. */
    public static int readMaterialYouColor(Context context) {
        return getSystemAccent1(context);
    }
}
