/*
 * Holds a time span in one of two forms: a named span with start, end and duration in
 * milliseconds, or a span read from a ClockSource with start and end times.
 */
package app.launcher;

public final class TimeRange {
  public final String name;
  public long startMillis;
  public long endMillis;
  public long durationMillis;

  public TimeRange(String name, long start, long end, long duration) {
    this.name = name;
    this.startMillis = start;
    this.endMillis = end;
    this.durationMillis = duration;
    // Each final field must be assigned in every constructor, so the clock-form fields get null
    // and zero here.
    this.source = null;
    this.startTime = 0;
    this.endTime = 0;
  }

  // The members of its clock form: a range read from a clock.
  public final ClockSource source;
  public final long startTime;
  public final long endTime;

  /**
   * A clock-form range keeps name null and leaves the three millis fields at their default of
   * zero.
   */
  public TimeRange(ClockSource source, long startTime, long endTime) {
    this.name = null;
    this.source = source;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
