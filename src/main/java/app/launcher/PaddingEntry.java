/*
 * Immutable value pairing two integers, first and second, with a Kotlin IntRange, all set once.
 */
package app.launcher;

import kotlin.ranges.IntRange;

public final class PaddingEntry {

    public final int first;

    public final int second;

    public final IntRange range;

    public PaddingEntry(int first, int second, IntRange range) {
        this.first = first;
        this.second = second;
        this.range = range;
    }
}
