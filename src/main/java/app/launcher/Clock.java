package app.launcher;

/**
 * Marker interface with no members.
 */
public interface Clock {
    /** Milliseconds since boot (AppUseSurveyManager's cooldowns). */
    default long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
