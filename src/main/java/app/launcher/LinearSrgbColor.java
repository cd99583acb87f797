/*
 * Immutable red, green, blue triple of doubles with value-based equality, hashing and a readable
 * toString.
 */
package app.launcher;

public final class LinearSrgbColor {
    public static final LinearSrgbFactory Companion = new LinearSrgbFactory();
    public final double red, green, blue;

    public LinearSrgbColor(double r, double g, double b) {
        this.red = r;
        this.green = g;
        this.blue = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearSrgbColor)) return false;
        LinearSrgbColor o = (LinearSrgbColor) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit patterns that hashCode hashes.
        return Double.compare(this.red, o.red) == 0
            && Double.compare(this.green, o.green) == 0
            && Double.compare(this.blue, o.blue) == 0;
    }

    @Override
    public final int hashCode() {
        long rBits = Double.doubleToLongBits(this.red);
        // Each double's 64 bits are folded to 32 by xoring the high and low halves, then combined
        // with multiplier 31.
        int result = (int)(rBits ^ (rBits >>> 32));
        long gBits = Double.doubleToLongBits(this.green);
        int gHash = (int)(gBits ^ (gBits >>> 32));
        long bBits = Double.doubleToLongBits(this.blue);
        int bHash = (int)(bBits ^ (bBits >>> 32));
        return (31 * result + gHash) * 31 + bHash;
    }

    @Override
    public final String toString() {
        return "LinearSrgb(r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ")";
    }
}
