package dralalio.launcher.theming

import android.app.WallpaperColors
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.graphics.ColorUtils
import kotlinx.serialization.Serializable

/**
 * The wallpaper's colours as ThemeController stores them under WALLPAPER_COLOR_PALETTE: the
 * primary, secondary and tertiary colours of WallpaperColors, and its colour hints as flags
 * (1 = supports dark text, 2 = supports a dark theme).
 */
@Serializable
data class WallpaperColorPalette(
    @JvmField val primary: Int,
    @JvmField val secondary: Int?,
    @JvmField val tertiary: Int?,
    @JvmField val flags: Int,
) {
    companion object {
        /** Flag bits are those of WallpaperColors.HINT_SUPPORTS_DARK_TEXT and _DARK_THEME. */
        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.O_MR1)
        fun of(colors: WallpaperColors): WallpaperColorPalette {
            val primary = colors.primaryColor.toArgb()
            // Before S the hints are hidden: they are judged from the primary colour's luminance.
            val hints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                colors.colorHints and 3
            } else {
                val luminance = ColorUtils.calculateLuminance(primary)
                (if (luminance > 0.5) 1 else 0) or (if (luminance < 0.25) 2 else 0)
            }
            return WallpaperColorPalette(
                primary,
                colors.secondaryColor?.toArgb(),
                colors.tertiaryColor?.toArgb(),
                hints
            )
        }
    }
}
