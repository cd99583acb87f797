package app.launcher

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperColorPalette

// Colour helpers of ThemeController.

/** Sends a named analytics event with no parameters. */
fun log(analytics: Analytics, event: String) {
    Analytics.log(analytics, event)
}

fun Context.resolveWrapper(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The theme colour when no override is set: the system accent under Material You, otherwise the
 * wallpaper's primary colour, or indigo when no wallpaper colour is known.
 */
fun Context.tint(palette: WallpaperColorPalette): Int = when {
    BackupAgentImpl.notifyThemeRefreshRequested -> resolveWrapper(android.R.color.system_accent1_500)
    palette.primary != 0 -> palette.primary
    else -> resolveWrapper(R.color.accent1_0500_indigo)
}

/** HSL of this colour into out (hue 0..360, saturation and lightness 0..1). */
fun Int.toHsl(out: FloatArray) {
    ColorUtils.colorToHSL(this, out)
}

fun Int.tone(): ToneColor {
    val hsl = FloatArray(3)
    toHsl(hsl)
    return ToneColor(hsl[0].toDouble(), hsl[1].toDouble(), hsl[2].toDouble())
}

/** A colour in HSL, whose lightness (its tone) the theme code bounds. */
class ToneColor(val hue: Double, val saturation: Double, val tone: Double) {
    /** At least the given tone. */
    fun withTone(minTone: Double): ToneColor = ToneColor(hue, saturation, maxOf(tone, minTone))

    /** The tone brought into range. */
    fun add(range: ClosedFloatingPointRange<Double>): ToneColor = ToneColor(hue, saturation, tone.coerceIn(range))

    /** Grey, or so close to white or black that its hue does not show. */
    fun isNeutral(): Boolean = saturation < 0.1 || tone < 0.05 || tone > 0.95

    fun toInt(): Int = ColorUtils.HSLToColor(floatArrayOf(hue.toFloat(), saturation.toFloat(), tone.toFloat()))
}
