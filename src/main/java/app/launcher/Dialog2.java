package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Finds which installed apps handle an intent, to sort apps into categories (browser, gallery,
 * camera, ...): each package collects the category flags of the intents it handles.
 */
public final class Dialog2 {
    public final PackageManager packageManager;

    public Dialog2(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /** Package names of the activities that handle intent, each once, in the system's order. */
    public final ArrayList resolveIntent(Intent intent) {
        // A main selector intent (resolveCategory) is matched by its selector, as Android's
        // package manager matches it (Robolectric's ignores the selector).
        Intent matched = intent.getSelector() != null ? intent.getSelector() : intent;
        List<ResolveInfo> infos = packageManager.queryIntentActivities(matched, PackageManager.MATCH_ALL);
        ArrayList packages = new ArrayList();
        for (ResolveInfo info : infos) {
            ActivityInfo activity = info.activityInfo;
            if (activity != null && !packages.contains(activity.packageName)) {
                packages.add(activity.packageName);
            }
        }
        return packages;
    }

    /** An intent for the main activity of the apps in category (e.g. APP_GALLERY). */
    public static Intent resolveCategory(Dialog2 resolver, String category) {
        return Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, category);
    }

    /** Adds flag to the flags of every package in packages. */
    public static void addEntries(Dialog2 resolver, LinkedHashMap map, long flag,
            Collection packages) {
        for (Object pkg : packages) {
            Long flags = (Long) map.get(pkg);
            map.put(pkg, (flags != null ? flags : 0L) | flag);
        }
    }
}
