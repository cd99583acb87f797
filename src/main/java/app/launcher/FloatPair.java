package app.launcher;

/** Holds a pair of float values. */
public final class FloatPair {
    /**
     * Public mutable fields that start at 0f.
     */
    public float scaleY;
    public float scaleX;
}
