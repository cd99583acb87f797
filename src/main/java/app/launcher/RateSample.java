/*
 * Mutable record of a rate over a start-to-end time span.
 */
package app.launcher;

public final class RateSample {
    public float rate;
    public long startTime;
    public long endTime;
}
