/*
 * Handler that ignores its argument and only checks whether the "FirebaseCrashlytics" tag is
 * loggable at level 3, dropping the answer.
 */
package b;

import android.util.Log;

public final class lHFmbspdrvOhNEUTs6opyDuOZA1k implements CRtGtbJJi7sv4PxQchvf {
    @Override
    public final void OFjHYYDJvE8(tDJz7o0V0kLwtA6vaO2KywZC handler) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
