/*
 * Wraps a CrashlyticsCore and fetches the instance registered for this class in the default
 * ComponentRegistry2.
 */
package app.launcher;

public final class CrashlyticsHandle {
    public final CrashlyticsCore core;

    public CrashlyticsHandle(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    public static CrashlyticsHandle getInstance() {
        CrashlyticsHandle crashlyticsHandle = (CrashlyticsHandle) ComponentRegistry2
                .getDefault().get(CrashlyticsHandle.class);
        // A missing registration throws NullPointerException instead of returning null, so callers
        // never receive a null handle.
        if (crashlyticsHandle != null)
            return crashlyticsHandle;
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
}
