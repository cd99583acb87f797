/*
 * Static pass-through to LauncherApps: the returned IntentSender starts the given activity's
 * shortcut configuration screen, and the private constructor prevents instances.
 */
package app.launcher;

import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;

/**
 * Hands on to android.content.pm.LauncherApps.getShortcutConfigActivityIntent (API 26).
 */
public final class LauncherAppsApi26 {
    private LauncherAppsApi26() {
    }

    public static IntentSender getShortcutConfigActivityIntent(LauncherApps launcherApps, LauncherActivityInfo info) {
        return launcherApps.getShortcutConfigActivityIntent(info);
    }
}
