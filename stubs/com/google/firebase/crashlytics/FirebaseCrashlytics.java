// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), which is
// not served: it uploads nothing and keeps, in memory, the non-fatal reports it is sent.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Every recorded report, oldest first; {@code sent} tells whether collection was on. */
    public final List<Report> reports = new ArrayList<>();
    /** Off until the app turns it on together with analytics. */
    public boolean collectionEnabled;
    public String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) return; // the real client ignores a null throwable
        reports.add(new Report(throwable, userId, collectionEnabled));
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public static final class Report {
        public final Throwable throwable;
        public final String userId;
        public final boolean sent;

        Report(Throwable throwable, String userId, boolean sent) {
            this.throwable = throwable;
            this.userId = userId;
            this.sent = sent;
        }
    }
}
