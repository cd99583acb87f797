package dralalio.launcher.theming

import kotlinx.serialization.Serializable

/**
 * The theme colours ThemeController derives from the wallpaper (or the override colour) and keeps
 * as JSON under THEME_COLOR_PALETTE: primary, the colour drawn on it, the background built from
 * the primary, and the MaterialYou tint style (mode 0..9, see ThemeController.wrapThemeStyle).
 */
@Serializable
data class ColorPalette(
    @JvmField val primary: Int,
    @JvmField val onPrimary: Int,
    @JvmField val background: Int,
    @JvmField val mode: Int,
)
