package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The activities that take an intent (DialogActionContinuation 19: the app that opens a link;
 * ResolveAppLabelCoroutine).
 * matchAll adds PackageManager.MATCH_ALL, defaultOnly MATCH_DEFAULT_ONLY; mask is the Kotlin
 * defaults mask (the flags are passed as given).
 */
public final class IntentResolver {
    private IntentResolver() {
    }

    /** The activity that takes intent (ResolveAppLabelCoroutine: the app an "open" button names), or null. */
    public static ResolveInfo resolveActivity(PackageManager pm, Intent intent, boolean matchAll) {
        return pm.resolveActivity(intent, matchAll ? PackageManager.MATCH_ALL : PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static List<ResolveInfo> query(PackageManager pm, Intent intent, boolean matchAll, boolean defaultOnly, int mask) {
        int flags = (matchAll ? PackageManager.MATCH_ALL : 0) | (defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0);
        return pm.queryIntentActivities(intent, flags);
    }
}
