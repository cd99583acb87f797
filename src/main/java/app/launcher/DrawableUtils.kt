package app.launcher

import android.graphics.drawable.Drawable

/** Drawable checks of the icon loaders. */
object DrawableUtils {
    /**
     * Whether [drawable] can be drawn into a bitmap at its own size: present, with a positive
     * intrinsic width and height (toBitmap() with no size fails on a sizeless drawable such as a
     * plain ColorDrawable).
     */
    @JvmStatic
    fun isValid(drawable: Drawable?): Boolean =
        drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0
}
