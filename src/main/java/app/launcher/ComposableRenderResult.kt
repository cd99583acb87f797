// Plain stand-in for the missing icon-style renderer: a rendered icon as adaptive-icon layers.
package app.launcher

import android.graphics.drawable.Drawable

class ComposableRenderResult(
    @JvmField val background: Drawable,
    @JvmField val foreground: Drawable,
    @JvmField val monochrome: Boolean,
)
