/*
 * Holds three fade timing values as an immutable value object; the fade-in start is fixed at 0.0
 * and not stored.
 */
package app.launcher;

public final class FadeParams {
    public final float fadeInEnd;
    public final float fadeOutStart;
    public final float fadeOutEnd;

    public FadeParams(float f, float f2, float f3) {
        this.fadeInEnd = f;
        this.fadeOutStart = f2;
        this.fadeOutEnd = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeParams)) {
            return false;
        }
        FadeParams fadeParams = (FadeParams) obj;
        fadeParams.getClass();
        // The fixed start is compared with itself, so equality rests on the three stored floats;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0.
        return Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.fadeInEnd, fadeParams.fadeInEnd) == 0 && Float.compare(this.fadeOutStart, fadeParams.fadeOutStart) == 0 && Float.compare(this.fadeOutEnd, fadeParams.fadeOutEnd) == 0;
    }

    public final int hashCode() {
        // The constant start still feeds the hash, and floatToIntBits matches the Float.compare
        // rules used by equals.
        return (((Float.floatToIntBits(0.0f) * 31 + Float.floatToIntBits(this.fadeInEnd)) * 31) + Float.floatToIntBits(this.fadeOutStart)) * 31 + Float.floatToIntBits(this.fadeOutEnd);
    }

    public final String toString() {
        return "FadeParams(fadeInStart=0.0, fadeInEnd=" + this.fadeInEnd + ", fadeOutStart=" + this.fadeOutStart + ", fadeOutEnd=" + this.fadeOutEnd + ")";
    }
}
