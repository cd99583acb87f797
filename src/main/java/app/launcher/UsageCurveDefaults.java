package app.launcher;

/**
 * The launcher's default usage curve: a launch counts more the more recent it is. GUESS: the shape
 * is not known; a straight line from half a launch at the window's start to a whole one now.
 */
public final class UsageCurveDefaults {
    /** The weight at position x of the window (0 its start, 1 now). */
    public double weightAt(double x) {
        return 0.5 + 0.5 * x;
    }
}
