/*
 * Listens for telephony display-info changes and sets the host's padding from the override network
 * type, which it reads through PlatformApiCompat.
 */
package app.launcher;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final WallpaperPreviewHolder host;

    public DisplayInfoCallback(WallpaperPreviewHolder host) {
        this.host = host;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideNetworkType = PlatformApiCompat.getOverrideNetworkType(displayInfo);
        boolean is5gStandalone = overrideNetworkType == 3 ||
                overrideNetworkType == 4 ||
                overrideNetworkType == 5;
        // Override types 3, 4 and 5 give 10. Every other type, including 0, gives 5.
        int paddingDp = is5gStandalone ? 10 : 5;
        WallpaperPreviewHolder.setPadding(host, paddingDp);
    }
}
