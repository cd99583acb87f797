// Plain stand-in for the missing icon-style renderer: a style's icon renderer (IconStyler's
// iconDrawable; StrokePreviewRenderer implements it).
package app.launcher

import java.util.Random

interface IconDrawable {
    /** Renders the glyph [iconRes] of [key] at [size] pixels; [input] seeds the style's randomness. */
    suspend fun render(iconRes: Int, key: SampleKey, size: Int, input: Random): ComposableRenderResult

    /** A stroke texture of the glyph [resId] (the watercolour style's); none for other renderers. */
    suspend fun loadStrokeTexture(resId: Int, c: ValueTransform?, id: Int, rng: Random): StrokeResult? = null
}
