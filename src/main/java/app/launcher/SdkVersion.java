package app.launcher;

import android.os.Build;

/**
 * Platform version checks the shortcut code branches on (Build.VERSION.SDK_INT); PinnedShortcutManager.kt
 * imports it as Sdk (app.launcher.Sdk is the Sesame integration in the Java files).
 */
public final class SdkVersion {
    /** Android 7.1 (API 25): deep shortcuts through LauncherApps. */
    public static final boolean isAtLeastNMr1 = Build.VERSION.SDK_INT >= 25;
    /** Android 8 (API 26): pin item requests, shortcut config activities of other profiles. */
    public static final boolean isAtLeastO = Build.VERSION.SDK_INT >= 26;
    /** Android 13 (API 33): typed getParcelableExtra. */
    public static final boolean isAtLeastT = Build.VERSION.SDK_INT >= 33;

    private SdkVersion() {
    }
}
