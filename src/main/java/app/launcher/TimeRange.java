package app.launcher;

/**
 * The bounds and duration are mutable and set independently, so duration is not kept equal to end
 * minus start.
 */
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
  }

  // The members of the other copy of this name (TimeRange.2.java): a range read from a clock.
  public ClockSource source;
  public long startTime;
  public long endTime;

  /**
   * Immutable; nothing requires startTime to be no later than endTime.
   */
  public TimeRange(ClockSource source, long startTime, long endTime) {
    this.name = null;
    this.source = source;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
