// Plain stand-in for the missing icon-style renderer: tints a style's glyph drawable.
package app.launcher

import android.graphics.drawable.Drawable

fun Drawable.applyTint(tint: Int) {
    mutate().setTint(tint)
}
