package app.launcher;

/** Process-wide holders; only instance is filled in yet (other members left to their owners). */
public final class MathUtils {
    /**
     * The one shared Play app-update manager (com.google.android.play.core.appupdate.AppUpdateManager),
     * created under the class lock (LauncherTaskDispatcher case 6); typed Object so the other
     * members here do not need the app-update library.
     */
    public static Object instance;

    private MathUtils() {
    }

    /** The Julian day number of 1970-01-01 (android.text.format.Time.EPOCH_JULIAN_DAY). */
    public static final int EPOCH_JULIAN_DAY = 2440588;

    /** The Julian day number of calendar's date in its own time zone (CalendarContract's startDay/endDay). */
    public static int getDayCode(java.util.Calendar calendar) {
        long millis = calendar.getTimeInMillis();
        long local = millis + calendar.get(java.util.Calendar.ZONE_OFFSET) + calendar.get(java.util.Calendar.DST_OFFSET);
        return (int) Math.floorDiv(local, 86400000L) + EPOCH_JULIAN_DAY;
    }

    /** Sets calendar to the start of its day (hour, minute, second and millisecond 0). */
    public static void clearTimeOfDay(java.util.Calendar calendar) {
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
    }

    /** Calls listener with each bit set in mask, lowest first (e.g. 0b101 gives 1, then 4). */
    public static void postListener(long mask, ValueTransform listener) {
        for (long rest = mask; rest != 0; rest &= rest - 1) {
            listener.transform(Long.lowestOneBit(rest));
        }
    }

    /** The themed context of the theme controller (DefaultThemeSource.from: its current dark-text state). */
    public static android.content.Context resolveContext(AccountService themeController) {
        return DefaultThemeSource.from((ThemeProvider) themeController);
    }
}
