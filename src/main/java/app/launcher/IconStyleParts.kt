// Plain stand-ins for the missing icon-style renderer (IconStyler's parts): the style drawables,
// colour fills and samplers of the built-in "~nld." icon styles. The real renderers (brush
// strokes, textures, hatching, watercolour) are not in the tree: every drawable here draws the
// source glyph unchanged, scaled into the adaptive-icon safe zone, over a plain background in
// the style's first colour; samplers answer the style's fixed colours.
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import java.util.Random

/** IconStyler's names for the style configs (see IconStyles.kt). */
typealias VignetteConfig = MixedConfig
typealias ThemeColorConfig = HatchingConfig
typealias PaletteConfig = GradientConfig

/** The seed of one icon's render: the same [value] draws the same icon. */
class IconSeed(@JvmField val value: Any?)

/** A colour as hue (degrees), saturation and value (0..1); [isDark] by its luminance. */
class HsvColor(
    @JvmField val hue: Double,
    @JvmField val saturation: Double,
    @JvmField val value: Double,
    @JvmField val isDark: Boolean,
)

/** A hue band's value ([upper]) and saturation ([lower]) for the light shades. */
class HueAdjust(@JvmField val upper: Double, @JvmField val lower: Double)

object GraphicsUtils {
    @JvmStatic
    fun toHsv(color: Int): HsvColor {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        return HsvColor(hsv[0].toDouble(), hsv[1].toDouble(), hsv[2].toDouble(),
            ColorUtils.calculateLuminance(color) < 0.5)
    }

    /** The texture [drawable] as a bitmap to tile. */
    @JvmStatic
    fun tile(drawable: Drawable): Bitmap = drawable.toBitmap()
}

object ThemeHelper {
    /** The colour of the theme attribute [attr] in [context] (0 when unset). */
    @JvmStatic
    fun resolveAttr(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return array.getColor(0, 0)
        } finally {
            array.recycle()
        }
    }

    /** Whether the theme draws dark text (a light background): its onWallpaperColor is dark. */
    @JvmStatic
    fun isDarkText(context: Context): Boolean =
        ColorUtils.calculateLuminance(resolveAttr(context, dralalio.launcher.R.attr.onWallpaperColor)) < 0.5
}

/** A sticker style's colours. */
fun interface StickerFill {
    fun sample(key: SampleKey?): ColorTriad
}

/** The default sticker colours: white sticker, grey edge, black glyph. */
class FillSource(@Suppress("unused") private val context: Context) : StickerFill {
    override fun sample(key: SampleKey?) = ColorTriad(Color.WHITE, Color.LTGRAY, Color.BLACK)
}

/** A textured sticker: white sticker, the texture's stroke colour for edge and glyph. */
class TextureFill(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val textureRes: Int,
    private val strokeColor: Int,
) : StickerFill {
    override fun sample(key: SampleKey?) = ColorTriad(Color.WHITE, strokeColor, strokeColor)
}

/** The filled style's sampler: the styler's wallpaper colour, light background, dark glyph. */
class VignetteSampler(private val styler: IconStyler) : BrushSampler {
    override fun sample(key: SampleKey?): ColorTriad = PlainStyleDrawable.colorsOf(styler)
}

/** The watercolour style's pastel sampler. */
class PastelSampler(private val styler: IconStyler) : BrushSampler {
    override fun sample(key: SampleKey?): ColorTriad = PlainStyleDrawable.colorsOf(styler)
}

/** The hatching pattern (the stand-in draws none). */
class HatchPattern

/** A stroke of the given width in the style's stroke theme. */
class StrokeDrawable(context: Context, @JvmField val strokeWidth: NldStrokeWidth) {
    @JvmField
    val context: Context = strokeWidth.getStrokeContext(context)
}

/**
 * The stand-in renderer every style drawable shares: the glyph [iconRes] tinted in the sampled
 * glyph colour, scaled to the safe zone (0.62), over the sampled background colour.
 */
open class PlainStyleDrawable(
    @JvmField var styleContext: Context?,
    @JvmField var source: BrushSampler?,
) : IconDrawable {
    override suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult {
        val colors = source?.sample(key) ?: ColorTriad(Color.WHITE, Color.GRAY, Color.BLACK)
        val glyph = ContextCompat.getDrawable(styleContext!!, iconRes)!!
        glyph.applyTint(colors.tint)
        return ComposableRenderResult(
            background = ColorDrawable(colors.color),
            foreground = DrawableAlpha(glyph, 0.62f),
            monochrome = false,
        )
    }

    companion object {
        /** Light background, mid edge and dark glyph in the hue of [styler]'s theme colour. */
        @JvmStatic
        fun colorsOf(styler: IconStyler): ColorTriad {
            val context = styler.context
            val hsv = GraphicsUtils.toHsv(ThemeHelper.resolveAttr(context, android.R.attr.colorAccent))
            return ColorTriad(
                ColorJitter(0.95, 0.05, hsv.hue).sample(),
                ColorJitter(0.6, hsv.saturation, hsv.hue).sample(),
                ColorJitter(0.25, hsv.saturation, hsv.hue).sample(),
            )
        }
    }
}

class StickerDrawable(context: Context, fill: StickerFill) :
    PlainStyleDrawable(context, BrushSampler { fill.sample(it) })

class MaterialDrawable(context: Context, spec: StrokeSpec) :
    PlainStyleDrawable(spec.strokeWidth.getStrokeContext(context), spec.source)

class WatercolorDrawable(context: Context, spec: StrokeSpec) :
    PlainStyleDrawable(spec.strokeWidth.getStrokeContext(context), spec.source) {
    companion object {
        /** Light paper, mid wash and dark glyph in the hue of [hsl]. */
        @JvmStatic
        fun buildColors(hsl: HsvColor): ColorTriad = ColorTriad(
            ColorJitter(0.95, 0.05, hsl.hue).sample(),
            ColorJitter(0.7, hsl.saturation, hsl.hue).sample(),
            ColorJitter(0.3, hsl.saturation, hsl.hue).sample(),
        )
    }
}

/** The filled style: a stroke, the colours and the fill theme. */
class MixedDrawable : PlainStyleDrawable(null, null) {
    @JvmField
    var strokeDrawable: StrokeDrawable? = null

    /** The fill theme's context the glyph is loaded in. */
    var context: Context?
        get() = styleContext
        set(value) {
            styleContext = value
        }
}

/** The outline style: ink of [color] (and [inkBaseColor] paper ink when [inkPaperFill]). */
class ThinStrokeDrawable : PlainStyleDrawable(null, null) {
    @JvmField var strokeDrawable: StrokeDrawable? = null
    @JvmField var color: Int = Color.BLACK
    @JvmField var lightOnDark: Boolean = false
    @JvmField var inkPaperFill: Boolean = false
    @JvmField var inkBaseColor: Int = 0
    @JvmField var callback: Context? = null

    override suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult {
        if (styleContext == null) styleContext = strokeDrawable?.context
        if (source == null) {
            val ink = color
            source = BrushSampler { ColorTriad(if (inkPaperFill) inkBaseColor else Color.TRANSPARENT, ink, ink) }
        }
        return super.render(iconRes, key, size, input)
    }
}

/** The hatching style: the stroke, colours, pattern and texture. */
class HatchingDrawable : PlainStyleDrawable(null, null) {
    @JvmField var strokeDrawable: StrokeDrawable? = null
    @JvmField var pattern: HatchPattern? = null
    @JvmField var canvasHolder: Bitmap? = null

    override suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult {
        if (styleContext == null) styleContext = strokeDrawable?.context
        return super.render(iconRes, key, size, input)
    }
}

/** The marble style, coloured from [hsl]. */
class PaletteDrawable(context: Context, @Suppress("unused") config: GradientConfig, hsl: HsvColor) :
    PlainStyleDrawable(context, BrushSampler { WatercolorDrawable.buildColors(hsl) })

/** No style renderer: nothing to draw with, so rendering fails. */
class FallbackDrawable : IconDrawable {
    override suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult =
        throw UnsupportedOperationException("No icon style renderer")
}
