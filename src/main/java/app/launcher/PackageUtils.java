package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package manager look-ups that the app list's update code shares. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The installed package's info, or null when it is not installed (for this user). */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The package's application info; includeUninstalled also finds a package that was removed
     * but kept its data. A package that cannot be found throws NameNotFoundException (callers
     * catch it).
     */
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName,
            boolean includeUninstalled) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName,
                includeUninstalled ? PackageManager.MATCH_UNINSTALLED_PACKAGES : 0);
    }
}
