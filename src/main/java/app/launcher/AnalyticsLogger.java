package app.launcher;

import android.os.Bundle;

/** Shorthands for logging a parameterless event to {@link Analytics}. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }

    /**
     * An event of a screen whose tracker is the HostActivity binding (the community settings): that
     * host (a LauncherHost) logs through its analytics.
     */
    public static void logEvent(HostActivity host, String event) {
        logEvent(((LauncherHost) host).getAnalytics(), event);
    }

    public static void log(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }

    /** A purchase event with no monetary value attached. */
    public static void logPurchase(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }
}
