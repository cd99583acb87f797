package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceGate {
    // Only the states 0 and 1 are valid; any other stored value fails the check.
    public static boolean checkBootState(SharedPreferences sharedPreferences) {
        String key = "dralalio.launcher.key.BOOT_STATE";
        // A missing key reads as 0, so with no stored state the check returns true.
        int i = sharedPreferences.getInt(key, 0);
        if (i == 1) {
            return false;
        }
        else {
            if (i == 0) {
                return true;
            }
            else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }

    }
}
