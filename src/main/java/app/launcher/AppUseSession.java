package app.launcher;

/**
 * One row of the AppUseSession table: a stretch of use of one app (its AppUseId internal id),
 * from start_time for duration milliseconds, with the time zone offset and flags at that time.
 */
public final class AppUseSession {
    public final long appId;
    public final long startTime;
    public final long duration;
    public final int timeZoneOffset;
    public final int flags;

    public AppUseSession(long appId, long startTime, long duration, int timeZoneOffset, int flags) {
        this.appId = appId;
        this.startTime = startTime;
        this.duration = duration;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "AppUseSession(appId=" + appId + ", startTime=" + startTime + ", duration=" + duration
                + ", timeZoneOffset=" + timeZoneOffset + ", flags=" + flags + ')';
    }
}
