package app.launcher;

/** A number given as three 32-bit unsigned parts, high to low. */
public final class NumberParts {
    public final long high;
    public final long middle;
    public final long low;

    public NumberParts(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
