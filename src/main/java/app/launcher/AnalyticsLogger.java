package app.launcher;

import android.os.Bundle;

/** Shorthands for logging a parameterless event to {@link Analytics}. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }

    public static void log(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }

    /** A purchase event with no monetary value attached. */
    public static void logPurchase(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }
}
