package app.launcher;

/** One Activity row: a span of one kind of activity (type), its start, length and time zone. */
public final class ActivityRow {
    public final int type;
    public final long startTime;
    public final long duration;
    public final int timeZoneOffset;
    public final int flags;

    public ActivityRow(int type, long startTime, long duration, int timeZoneOffset, int flags) {
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }
}
