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
}
