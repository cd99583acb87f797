/*
 * Background task that loads launcher shortcuts and passes them to the listener in
 * ShortcutFeatures.callback. It stops early, with nothing delivered, on Android below API 25, when
 * the feature or bridge is off, when no listener is set, or when the app lacks shortcut host
 * permission. Otherwise it queries shortcuts for the current user and builds matching icon and
 * intent string arrays. It hands all three arrays to the listener in one Bundle, and the task's
 * result is always null.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

public final class ShortcutLoadTask2 extends AsyncTask {
    public final Context context;
    public final String packageName;
    public ShortcutLoadTask2(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
    @Override
    public final Object doInBackground(Object[] params) {
        Context context = this.context;
        String packageName = this.packageName;
        // The LauncherApps shortcut query API used below exists only from API 25.
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        try {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService("launcherapps");
            ShortcutListener listener = ShortcutFeatures.callback;
            if (!ShortcutFeatures.isEnabled() || !BridgeState.enabled || listener == null) {
                return null;
            }
            if (!launcherApps.hasShortcutHostPermission()) {
                return null;
            }
            ShortcutUtils.init();
            LauncherApps.ShortcutQuery query = ShortcutApi.newQuery();
            query.setQueryFlags(11);
            // A null or empty packageName leaves the query unrestricted, so shortcuts from all
            // packages are returned.
            if (!TextUtils.isEmpty(packageName)) {
                query.setPackage(packageName);
            }
            List shortcutList = launcherApps.getShortcuts(query, android.os.Process.myUserHandle());
            if (shortcutList != null) {
                ShortcutInfo[] shortcuts = (ShortcutInfo[]) shortcutList.toArray(new ShortcutInfo[0]);
                String[] icons = ActivityLauncher.fetchIcons(context, shortcuts, packageName);
                String[] intents = ActivityLauncher.buildIntents(context, shortcuts);
                // The listener is called only when both arrays were produced; this runs on the
                // AsyncTask worker thread, not the UI thread.
                if (icons != null && intents != null) {
                    Bundle result = new Bundle();
                    result.putParcelableArray("shortcuts", shortcuts);
                    result.putStringArray("icons", icons);
                    result.putStringArray("intents", intents);
                    ((ShortcutResultListener) listener).onShortcutsLoaded(result, packageName);
                }
            }
            return null;
        } catch (Throwable t) {
            CoroutineDelay.report(t);
            return null;
        }
    }
}
