/*
 * Holds numbers as a double array plus a separate single value; its overrides copy, zero or narrow
 * the array into caller buffers and do not read their leading double argument.
 */
package app.launcher;

public final class DoubleArrayHolder extends BrowserLauncher {
    public double[] values;
    public double value;

    @Override
    public final double[] getValueArray() {
        // Returns a new one-element array of value, not the values array.
        return new double[]{this.value};
    }

    @Override
    public final void fillZeros(double d, double[] dArr) {
        int i = 0;
        // Zeroes only the first values.length slots; dArr must be at least that long or the write
        // throws.
        while (i < this.values.length) {
            dArr[i] = 0.0d;
            i++;
        }
    }

    @Override
    public final void copyInto(double d, double[] dArr) {
        double[] dArr2 = this.values;
        System.arraycopy(dArr2, 0, dArr, 0, dArr2.length);
    }

    @Override
    public final void copyToFloats(double d, float[] fArr) {
        int i = 0;
        while (true) {
            double[] dArr = this.values;
            if (i < dArr.length) {
                // Each double is narrowed to float, so precision beyond float range is lost.
                fArr[i] = (float) dArr[i];
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final double getFirstValue(double d) {
        // values must be set and non-empty, otherwise this throws.
        return this.values[0];
    }

    public DoubleArrayHolder() {
        super(0);
    }
}
