package app.launcher;

/**
 * The weight of a launch by its place in MostUsedAppsTask's 30-day window: the curve sampled at
 * size + 1 points from the window's start (0) to now (1); values[size] is the weight of a launch
 * at the window's end.
 */
public final class UsageCurve {
    public final int size;
    public final double[] values;

    public UsageCurve(int size, UsageCurveDefaults curve) {
        this.size = size;
        this.values = new double[size + 1];
        for (int i = 0; i <= size; i++) {
            values[i] = curve.weightAt((double) i / size);
        }
    }
}
