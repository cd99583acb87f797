package app.launcher;

import android.os.Bundle;

/**
 * The app's analytics: named events, sent only while the user has turned analytics on (the
 * ANALYTICS preference, off by default). FirebaseAnalyticsController is the implementation.
 */
public interface Analytics {
    boolean isCollectionEnabled();

    /** Sends event with its parameters (may be null) if collection is on. */
    void logEvent(Bundle params, String event);

    /** Sends event without parameters (ApplyWallpaper.kt's form). */
    default void logEvent(String event) {
        logEvent((Bundle) null, event);
    }

    static void logEvent(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }

    static void log(Analytics analytics, String event) {
        analytics.logEvent((Bundle) null, event);
    }
}
