/*
 * Immutable value pairing a Typeface with a float scale, compared and hashed on both fields;
 * toString prints both.
 */
package app.launcher;

import android.graphics.Typeface;

public final class ScaledTypeface {
    public final float scale;
    public final Typeface typeface;

    public ScaledTypeface(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }

    public final float getScale() {
        return scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaledTypeface)) {
            return false;
        }
        ScaledTypeface typefaceWithScaling = (ScaledTypeface) other;
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, matching
        // floatToIntBits in hashCode.
        return ObjectUtils.equal(this.typeface, typefaceWithScaling.typeface)
                && Float.compare(this.scale, typefaceWithScaling.scale) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as typeface.hashCode() * 31 + floatToIntBits(scale); for example scale 1.0f
        // contributes 0x3F800000.
        return Float.floatToIntBits(this.scale) + (this.typeface.hashCode() * 31);
    }

    public final Typeface getTypeface() {
        return typeface;
    }

    @Override
    public final String toString() {
        return "TypefaceWithScaling(typeface=" + typeface + ", scale=" + scale + ')';
    }
}
