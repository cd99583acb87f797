// Plain stand-in for the missing icon-style renderer: the stroke style and colour sampler a
// style drawable is built with (IconStyler's StrokeSpec(width, sampler)).
package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth

class StrokeSpec(
    @JvmField val strokeWidth: NldStrokeWidth,
    @JvmField val source: BrushSampler,
) {
    /** StrokePreviewRenderer's names for the two parts. */
    val strokeStyle: NldStrokeWidth get() = strokeWidth
    val sampler: BrushSampler get() = source
    /** WatercolorBrush's names for the two parts. */
    val engine: NldStrokeWidth get() = strokeWidth
    val brushSampler: BrushSampler get() = source
}

/** StrokePreviewRenderer's name for its StrokeSpec. */
typealias RenderParams = StrokeSpec
