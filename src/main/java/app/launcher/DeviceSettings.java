// Hands on to androidx.core.net.ConnectivityManagerCompat (AndroidX core).
package app.launcher;

import android.net.ConnectivityManager;

import androidx.core.net.ConnectivityManagerCompat;

public final class DeviceSettings {
    private DeviceSettings() {
    }

    /** The Data Saver state (RESTRICT_BACKGROUND_STATUS_*: 1 disabled, 2 whitelisted, 3 enabled). */
    public static int networkType(ConnectivityManager connectivityManager) {
        return ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager);
    }
}
