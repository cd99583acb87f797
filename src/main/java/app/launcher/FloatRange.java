package app.launcher;

/** The range whose overlap RangeMathKt.overlapFraction works out: its start and its end's start and end. */
public class FloatRange {
    public float start;
    public float endStart;
    public float endEnd;
}
