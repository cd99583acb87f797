package app.launcher;

import java.util.Calendar;

/** Wall-clock helpers shared by the start-up checks, the weather refresh and the calendar tiles. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Whether less than {@code period} ms have passed since {@code time}: Vault refreshes more
     * often while the install is under two days old; AppBootstrap runs the weekly maintenance once
     * the last run is no longer within the week (a missing time, 0, never is).
     */
    public static boolean isWithin(long time, long period) {
        return System.currentTimeMillis() - time < period;
    }

    /** Sets the calendar to the start of its day (local midnight). */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
