// Plain stand-in for the missing icon-style renderer: the colour sampler of a style (IconStyler
// builds it as `BrushSampler { triad }`), answering the same colours for every icon.
package app.launcher

/** The icon an icon style draws (its value transform or icon key), as the samplers and renderers key it. */
typealias SampleKey = Any

fun interface BrushSampler {
    fun sample(key: SampleKey?): ColorTriad
}

/**
 * A style's three colours (IconStyler samples them once per styler): [color] the background,
 * [count] the texture's paint colour, [tint] the glyph's tint.
 */
class ColorTriad(
    @JvmField val color: Int,
    @JvmField val count: Int,
    @JvmField val tint: Int,
)
