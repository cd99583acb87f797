package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Marble$ColorPalette` as MarbleColorPalette
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Material$Shade` as Shade
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Material$Thickness` as MaterialThickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Outline$FillType` as FillType
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Outline$Thickness` as OutlineThickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Sticker$ColorPalette` as StickerColorPalette

/*
 * The built-in icon styles' configurations (the "~nld." packs; WatercolorStyle is the Java one).
 * dynamicColors is set where IconStyler draws the style from the theme's colours, so the icons are
 * redrawn when those change (IconPackObserver).
 */

/** The icon-pack picker's name for the style configurations (IconStyleLoader). */
typealias IconStyle = IconPackConfig

data class MaterialConfig(@JvmField val shade: Shade, @JvmField val thickness: MaterialThickness) :
    IconPackConfig(NldStyle.MATERIAL, listOf(shade, thickness), true, false, false)

/** The outline style (IconStyleLoader calls it OutlineConfig). */
data class WatercolorConfig(@JvmField val fillType: FillType, @JvmField val thickness: OutlineThickness) :
    IconPackConfig(NldStyle.OUTLINE, listOf(fillType, thickness), true, false, false)

typealias OutlineConfig = WatercolorConfig

data class StickerConfig(@JvmField val colorPalette: StickerColorPalette) :
    IconPackConfig(NldStyle.STICKER, listOf(colorPalette), colorPalette == StickerColorPalette.THEME_COLORS, false, false)

/** The marble style. */
data class GradientConfig(@JvmField val colorPalette: MarbleColorPalette) :
    IconPackConfig(NldStyle.MARBLE, listOf(colorPalette), colorPalette == MarbleColorPalette.THEME_COLORS, false, false)

/** The filled style. */
class MixedConfig : IconPackConfig(NldStyle.FILLED, emptyList<Any>(), false, false, false) {
    override fun equals(other: Any?) = other is MixedConfig
    override fun hashCode() = NldStyle.FILLED.hashCode()
}

/** The texture style. */
class DefaultConfig : IconPackConfig(NldStyle.TEXTURE, emptyList<Any>(), true, false, false) {
    override fun equals(other: Any?) = other is DefaultConfig
    override fun hashCode() = NldStyle.TEXTURE.hashCode()
}

class HatchingConfig : IconPackConfig(NldStyle.HATCHING, emptyList<Any>(), true, false, false) {
    override fun equals(other: Any?) = other is HatchingConfig
    override fun hashCode() = NldStyle.HATCHING.hashCode()
}

/** The gradient style. */
class NoIconConfig : IconPackConfig(NldStyle.GRADIENT, emptyList<Any>(), false, false, false) {
    override fun equals(other: Any?) = other is NoIconConfig
    override fun hashCode() = NldStyle.GRADIENT.hashCode()
}
