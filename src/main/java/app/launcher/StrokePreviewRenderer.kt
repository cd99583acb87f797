/*
 * Renders an icon as a background bitmap plus a translucent tinted foreground drawable. A square
 * falloff texture is generated once, cached, and reused while it is at least as wide as the
 * requested size. Each render fills a fresh size-by-size bitmap with the sampled color, then draws
 * a region of the texture over it through the shared canvas holder.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import java.util.Random

class StrokePreviewRenderer(context: Context, params: RenderParams) : IconDrawable {

    private val context = params.strokeStyle.getStrokeContext(context)
    private val sampler = params.sampler
    private val canvasHolder = BitmapCanvasCache(10)
    /**
     * Rebuilt whenever a larger size is requested, so it only ever grows.
     */
    private var cachedBitmap: Bitmap? = null

    override suspend fun render(
        iconRes: Int,
        key: SampleKey,
        size: Int,
        input: Random
    ): ComposableRenderResult {
        val position = sampler.sample(key)

        val drawable = ContextCompat.getDrawable(this.context, iconRes)!!

        // The shared texture is rebuilt when missing or smaller than the requested size.
        val bitmap = cachedBitmap?.takeIf { it.width >= size } ?: run {
            // The texture is 4.5 times the requested size, so size 100 gives 450 pixels a side.
            val scaledSize = (size * 3 * 1.5f).toInt()
            val falloff = BrushFalloff(
                center = 1.0 / scaledSize * 60.0,
                fringe = 1.0 / scaledSize * 3.9000000000000004,
                seed = 1L
            )
            Bitmap.createBitmap(scaledSize, scaledSize, Bitmap.Config.ARGB_8888)
                .apply {
                    val coords = 0 until scaledSize
                    val pixels = IntArray(scaledSize * scaledSize)
                    var i = 0
                    for (row in coords) {
                        for (col in coords) {
                            // Row-major order, so index i equals row * scaledSize + col, which
                            // matches the stride passed to setPixels.
                            pixels[i++] = falloff(row, col)
                        }
                    }
                    setPixels(pixels, 0, scaledSize, 0, 0, scaledSize, scaledSize)
                }.also { cachedBitmap = it }
        }

        drawable.applyTint(position.tint)

        val resultBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val drawCanvas = canvasHolder.canvas
        drawCanvas.setBitmap(resultBitmap)
        val opaqueDrawer = BitmapDrawer(canvasHolder, size)
        val coords = BitmapDrawer.sampleRect(input, bitmap, 3, 3, true)

        opaqueDrawer.holder.canvas.drawColor(position.color)

        BitmapDrawer.drawSample(opaqueDrawer, input, opaque = true) {
            it.drawBitmap(bitmap, position.count, coords)
        }

        // Detaching leaves the shared canvas free for the next call, while the result keeps its
        // bitmap.
        drawCanvas.setBitmap(null)

        return ComposableRenderResult(
            background = BitmapIconDrawable(resultBitmap),
            foreground = DrawableAlpha(drawable, 0.62f),
            monochrome = false
        )
    }

    companion object
}
