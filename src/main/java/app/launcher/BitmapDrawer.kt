// Plain stand-in for the missing icon-style renderer: draws a texture onto the renderer's canvas.
// The real drawer (random sampling, brush masks) is not in the tree: this one draws the given
// region of the source bitmap over the whole canvas, in the given colour (the texture's alpha).
package app.launcher

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import java.util.Random

class BitmapDrawer(
    @JvmField val holder: BitmapCanvasCache,
    @JvmField val size: Int,
) {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** Draws the [src] region of [bitmap] over the canvas in [color] (keeping the bitmap's alpha). */
    fun drawBitmap(bitmap: Bitmap, color: Int, src: Rect) {
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        holder.canvas.drawBitmap(bitmap, src, Rect(0, 0, size, size), paint)
    }

    /**
     * Draws [bitmap] over the [dst] part of the canvas with [paint] (a plain bitmap paint when
     * null); with [alphaMask] its alpha masks what is drawn there already (the watercolour
     * transparency texture, UiCallback case 4).
     */
    fun draw(bitmap: Bitmap, dst: Rect, paint: Paint?, alphaMask: Boolean) {
        val p = Paint(paint ?: this.paint)
        p.colorFilter = null
        if (alphaMask) p.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        holder.canvas.drawBitmap(bitmap, null, dst, p)
    }

    companion object {
        /** The region of [bitmap] to sample: here its top-left square of the drawer's share. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun sampleRect(random: Random, bitmap: Bitmap, cols: Int, rows: Int, square: Boolean): Rect {
            val w = bitmap.width / cols.coerceAtLeast(1)
            val h = if (square) w else bitmap.height / rows.coerceAtLeast(1)
            return Rect(0, 0, w.coerceAtLeast(1), h.coerceAtLeast(1))
        }

        /** Runs [draw] on [drawer]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawSample(drawer: BitmapDrawer, random: Random, opaque: Boolean, draw: (BitmapDrawer) -> Unit) {
            draw(drawer)
        }
    }
}
