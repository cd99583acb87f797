package app.launcher;

/**
 * Told of the screen turning on (event 1) and off (event 2), with the wall-clock and the
 * elapsed-realtime time of the event in ms; registered with the screen-event bus (BackupStoreImpl).
 * MorningModeScheduler, AppUseSurveyManager and MediaUsageMonitor implement it.
 */
public interface SessionObserver {
    default void onScreenEvent(int event, long timeMillis, long elapsedMillis) {
        onUsageEvent(event, timeMillis, elapsedMillis);
    }

    /** The same call under AppUseSurveyManager's name. */
    default void onUsageEvent(int event, long wallTime, long elapsedTime) {
    }
}
