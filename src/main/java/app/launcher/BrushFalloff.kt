// Plain stand-in for the missing icon-style renderer: the brush texture's falloff. The real
// falloff (a soft brush of the given centre and fringe) is not in the tree; this one answers full
// coverage (opaque white) for every pixel.
package app.launcher

@Suppress("unused")
class BrushFalloff(
    private val center: Double,
    private val fringe: Double,
    private val seed: Long,
) {
    /** The texture pixel (ARGB) at [row], [col]. */
    operator fun invoke(row: Int, col: Int): Int = -1
}
