/*
 * Static pass-throughs to the ShortcutInfo getters for the owning package and user profile of a
 * shortcut.
 */
package app.launcher;

import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

/**
 * Hands on to android.content.pm.ShortcutInfo (API 25).
 */
public final class ShortcutInfoApi25 {
    private ShortcutInfoApi25() {
    }

    public static String getPackage(ShortcutInfo info) {
        return info.getPackage();
    }

    public static UserHandle getUserHandle(ShortcutInfo info) {
        return info.getUserHandle();
    }
}
