package app.launcher;

import android.content.pm.LauncherApps;
import android.os.Parcelable;

/**
 * The pin item request a shortcut config activity may answer with (API 26): its class for the
 * typed extra, and the parcelable read back as a request (null when it is none).
 */
public final class PinItemRequestParcel {
    private PinItemRequestParcel() {
    }

    public static Class<LauncherApps.PinItemRequest> requestClass() {
        return LauncherApps.PinItemRequest.class;
    }

    public static LauncherApps.PinItemRequest fromParcelable(Parcelable parcelable) {
        return parcelable instanceof LauncherApps.PinItemRequest ? (LauncherApps.PinItemRequest) parcelable : null;
    }
}
