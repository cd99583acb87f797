/*
 * Immutable start and end time, as longs, held alongside a ClockSource.
 */
package app.launcher;

public final class TimeRange {
    public final ClockSource source;
    public final long startTime;
    public final long endTime;

    public TimeRange(ClockSource source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
