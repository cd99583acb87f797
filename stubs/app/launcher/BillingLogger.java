// Stand-in for Play Billing's internal logger (Play Billing is served by no registry): verbose
// lines, written only when the tag is loggable at VERBOSE.
package app.launcher;

import android.util.Log;

public final class BillingLogger {
    private BillingLogger() {
    }

    public static void log(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }
}
