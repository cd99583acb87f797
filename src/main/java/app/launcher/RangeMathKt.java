/*
 * Computes a 0 to 1 weight for a value f. The weight ramps up from 0 to range.start and ramps down
 * from range.endStart to range.endEnd, and the smaller of the two ramps wins.
 */
package app.launcher;

public final class RangeMathKt {
    public static final float overlapFraction(RangeMathKt rangeMathKt, FloatRange range, float f) {
        rangeMathKt.getClass();
        return Math.min(clampedInverseLerp(0.0f, range.start, f), 1.0f - clampedInverseLerp(range.endStart, range.endEnd, f));
    }

    /**
     * Maps f3 to its position between f and f2, clamped; for f=0 and f2=10, an f3 of 5 gives 0.5
     * and 20 gives 1. Equal bounds act as a step.
     */
    public static float clampedInverseLerp(float f, float f2, float f3) {
        if (f == f2) {
            return f3 > f ? 1.0f : 0.0f;
        }
        float min = Math.min(f, f2);
        float max = Math.max(f, f2);
        return (Math.min(Math.max(f3, min), max) - f) / (f2 - f);
    }
}
