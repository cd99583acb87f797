// Plain stand-in for the missing icon-style renderer: a style's icon renderer (IconStyler's
// iconDrawable; StrokePreviewRenderer implements it).
package app.launcher

import java.util.Random

interface IconDrawable {
    /** Renders the glyph [iconRes] of [key] at [size] pixels; [input] seeds the style's randomness. */
    suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult
}
