/*
 * Immutable pair of long bounds; nothing checks that start is at most end.
 */
package app.launcher;

public final class Range {
    public final long end;

    public final long start;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
