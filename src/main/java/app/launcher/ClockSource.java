package app.launcher;

/** The clock a TimeRange (its ClockSource form) was read from; the files read no member of it. */
public interface ClockSource {
}
