package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A round badge: [colors]' background colour fills the bounds (or [shape], scaled to them) and
 * [placeholder], tinted with the foreground colour, is drawn centred at [scale] of the size.
 */
class ShortcutIconBadge(
    val placeholder: Drawable,
    val colors: FgBgColors,
    val scale: Float = DEFAULT_SCALE,
    val shape: Path? = null,
) : Drawable() {

    /** The form the decompiled callers use: bit 4 of [mask] takes the default scale, bit 8 no shape. */
    constructor(placeholder: Drawable, colors: FgBgColors, scale: Float, shape: Path?, mask: Int) : this(
        placeholder,
        colors,
        if (mask and 4 != 0) DEFAULT_SCALE else scale,
        if (mask and 8 != 0) null else shape,
    )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.backgroundColor }
    private val icon: Drawable = placeholder.mutate().apply {
        colorFilter = PorterDuffColorFilter(colors.foregroundColor, PorterDuff.Mode.SRC_IN)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        if (shape != null) {
            // The shape is given in a 100 x 100 box, as icon masks are.
            val path = Path(shape)
            val m = android.graphics.Matrix()
            m.setRectToRect(RectF(0f, 0f, 100f, 100f), RectF(b), android.graphics.Matrix.ScaleToFit.FILL)
            path.transform(m)
            canvas.drawPath(path, paint)
        } else {
            canvas.drawOval(RectF(b), paint)
        }
        val w = (b.width() * scale).toInt()
        val h = (b.height() * scale).toInt()
        val left = b.left + (b.width() - w) / 2
        val top = b.top + (b.height() - h) / 2
        icon.bounds = Rect(left, top, left + w, top + h)
        icon.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        icon.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        const val DEFAULT_SCALE = 0.6f
    }
}
