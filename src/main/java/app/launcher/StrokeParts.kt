// The watercolour icon style's stroke pieces (WatercolorBrush.loadStrokeTexture).
package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import java.util.Random

/** The colours sampled for one stroke (the style's BrushSampler answers them). */
typealias StrokeData = ColorTriad

/** A stroke texture and whether it was drawn monochrome. */
class StrokeResult(
    @JvmField val bitmap: Bitmap,
    @JvmField val monochrome: Boolean,
)

/** Told of each stroke a watercolour brush draws (no listener in the sources sets one yet). */
fun interface StrokeCallback {
    fun onStroke(id: Int, result: StrokeResult)
}

/**
 * Draws stroke [id] for the brush cache on a miss: the glyph tinted in the stroke's paint colour,
 * at its own size, on a transparent bitmap. [rng] is the stroke's randomness slot (GUESS: the
 * sources hold no jitter for it).
 */
class StrokeBitmapFactory(
    private val rng: Random,
    private val brush: Any,
    private val id: Int,
    private val data: StrokeData,
    private val drawable: Drawable,
) : () -> Bitmap {
    override fun invoke(): Bitmap {
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val glyph = drawable.mutate()
        glyph.applyTint(data.count)
        glyph.setBounds(0, 0, width, height)
        glyph.draw(Canvas(bitmap))
        return bitmap
    }
}
