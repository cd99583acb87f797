package app.launcher;

import android.os.Build;
import java.io.File;

/**
 * What FeaturesScreen's lock-screen switch reads off the feature state (PrefsStore): whether the
 * screen can be locked the plain way (usageAccessGranted: the accessibility lock action, Android 9+)
 * or only with root (notificationAccessGranted: an su binary is present), and whether the action is
 * on (LOCK_SCREEN_ACTION_ENABLED). GUESS: the two ways are read from the switch's summaries.
 */
public abstract class LockScreenState {
    public static final String KEY_ENABLED = "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED";

    public boolean usageAccessGranted = Build.VERSION.SDK_INT >= 28;
    public boolean notificationAccessGranted = hasSu();
    public boolean lockScreenEnabled;

    private static boolean hasSu() {
        for (String dir : new String[] {"/system/bin", "/system/xbin", "/sbin"}) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
