package app.launcher;

/** A closed range of times in ms, first to last (WeatherData's search window). */
public final class TimeProgression {
    public final long first;
    public final long last;

    public TimeProgression(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
