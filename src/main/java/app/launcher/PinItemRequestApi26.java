/*
 * Static pass-throughs to PinItemRequest methods that exist only from API 26, so callers must
 * check the SDK level before calling them.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

/**
 * Hands on to android.content.pm.LauncherApps.PinItemRequest (API 26).
 */
public final class PinItemRequestApi26 {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private PinItemRequestApi26() {
    }

    public static int getRequestType(LauncherApps.PinItemRequest request) {
        return request.getRequestType();
    }

    public static boolean isValid(LauncherApps.PinItemRequest request) {
        return request.isValid();
    }

    public static ShortcutInfo getShortcutInfo(LauncherApps.PinItemRequest request) {
        return request.getShortcutInfo();
    }
}
