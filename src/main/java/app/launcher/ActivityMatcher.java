package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.UserHandle;

/**
 * Whether a stored App entry is out of date against its installed activity (ComponentUpdater skips
 * the entries that are not): the package's version or last update changed, the entry is still
 * marked hidden or unavailable (flags 0x100, 0x200) while its activity is there, or, with
 * checkLabel, its label (unless the user gave it one) differs from the activity's.
 */
public final class ActivityMatcher {
    private ActivityMatcher() {
    }

    public static boolean shouldUpdate(LauncherActivityInfo info, AppEntry entry, PackageInfo packageInfo, UserHandle user,
            ProfileChecker profiles, long profileId, boolean checkLabel) {
        long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        if (entry.updatedAt != versionCode || entry.lastOpened != packageInfo.lastUpdateTime || (entry.versionCode & 0x300) != 0) {
            return true;
        }
        if (checkLabel && (entry.versionCode & AppEntryFactory.FLAG_CUSTOM_LABEL) == 0) {
            CharSequence label = info.getLabel();
            return label != null && !label.toString().equals(entry.label);
        }
        return false;
    }
}
