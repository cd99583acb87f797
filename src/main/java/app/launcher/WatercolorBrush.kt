/*
 * Renders icons in a watercolour style. At construction it turns two bundled drawables into paper
 * and transparency bitmaps, resolves a stroke context from the engine, and keeps the brush sampler
 * from the params. render obtains the glyph's stroke bitmap through loadStrokeTexture, which
 * samples the brush and asks a BitmapCanvasCache keyed by id for the bitmap. It then pairs that
 * stroke with the paper scaled to the requested size.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import java.util.Random

internal class WatercolorBrush(context: Context, params: RenderParams) : IconDrawable {
    val bitmapCache = BitmapCanvasCache(10)
    val paperTexture: Bitmap
    val transparencyTexture: Bitmap
    var callback: app.launcher.StrokeCallback? = null
    val context: Context
    val brush: BrushSampler
    var lastIndex: Int = -1
    companion object {
        private const val PAPER_TEXTURE_RES = R.drawable.nld_tex_watercolor_overlay_q95
        private const val TRANSPARENCY_RES = R.drawable.nld_tex_watercolor_transparency_q100
    }
    init {
        // The !! throws during construction if either texture resource cannot be resolved.
        this.paperTexture = ContextCompat.getDrawable(context, PAPER_TEXTURE_RES)!!.toBitmap()
        this.transparencyTexture = ContextCompat.getDrawable(context, TRANSPARENCY_RES)!!.toBitmap()
        this.context = params.engine.getStrokeContext(context)
        this.brush = params.brushSampler
    }

    override suspend fun loadStrokeTexture(resId: Int, c: ValueTransform?, id: Int, rng: Random): StrokeResult? {
        // Glyph drawables are loaded through the engine's stroke context rather than the
        // constructor's context.
        val drawable = ContextCompat.getDrawable(this.context, resId)!!
            val act = brush.sample(c) as StrokeData
            return StrokeResult(bitmapCache.getOrCreate(id, StrokeBitmapFactory(rng, this, id, act, drawable)), false)
    }

    /**
     * The style's icon: the glyph's stroke texture on the watercolour paper (the paper texture
     * scaled to the icon size).
     */
    override suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult {
        // The icon resource doubles as the cache id, so repeat renders of one icon share an entry.
        // The as? cast passes null when the key is not a ValueTransform.
        val stroke = loadStrokeTexture(iconRes, key as? ValueTransform, iconRes, input)!!
        // A fresh, filtered copy of the paper is scaled on every call.
        val paper = Bitmap.createScaledBitmap(paperTexture, size, size, true)
        return ComposableRenderResult(
            background = BitmapIconDrawable(paper),
            foreground = BitmapIconDrawable(stroke.bitmap),
            monochrome = stroke.monochrome
        )
    }
}
