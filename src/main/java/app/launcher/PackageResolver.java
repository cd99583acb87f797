package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

/** Resolves an intent to the activity the system would start for it. */
public final class PackageResolver {
    private PackageResolver() {
    }

    /** defaultOnly limits the match to activities in CATEGORY_DEFAULT (MATCH_DEFAULT_ONLY). */
    public static ResolveInfo resolveActivity(PackageManager pm, Intent intent, boolean defaultOnly) {
        int flags = defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
        if (Build.VERSION.SDK_INT >= 33) {
            return pm.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags));
        }
        return pm.resolveActivity(intent, flags);
    }
}
