package app.launcher;

public final class PaddingEntry {

    public final int first;

    public final int second;

    public final ValueRange range;

    /**
     * Stores two ints and a range without any validation.
     */
    public PaddingEntry(int first, int second, ValueRange range) {
        this.first = first;
        this.second = second;
        this.range = range;
    }
}
