package app.launcher;

import android.os.Build;

/** The Android release the device runs (the support mail's bug report). */
public final class Version {
    private Version() {
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
