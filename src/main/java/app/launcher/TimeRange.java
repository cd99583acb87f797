/*
 * A named time range whose start, end and duration stay mutable. Duration is stored as passed and
 * is not derived from start and end.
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
  }
}
