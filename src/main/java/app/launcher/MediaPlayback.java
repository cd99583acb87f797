package app.launcher;

/** Media playing when the break dialog shows: the time until it ends (SurveyRequest "Continue until media ends"). */
public final class MediaPlayback {
    public final long durationMillis;

    public MediaPlayback(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
