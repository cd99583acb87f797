package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home controller as the list's rows see it (the Koin singleton for ItemColumns, built by
 * ServiceFactory3's default slot): rows are tapped through it (LaunchCallback.onItemClick), and
 * an app starts through fallbackLaunch once no launch policy holds it back. Its other members
 * (the launch policy, visibility checks, prefetching) come with the home screen's controllers.
 */
public class ItemColumns implements Host {
    public final Context context;
    /** The app-wide scope launches with a policy run in. */
    public final CoroutineScope scope;
    /** The dialog navigator (Navigator). */
    public final CacheableEntry navigator;
    /** The launcher's UI state (IconEditor), resolved on first read. */
    public final Lazy holder;
    /** What may hold an app's launch back (AppShortcutItem.launch); none is set yet. */
    public volatile LaunchPolicy launchPolicy;

    /**
     * The arguments ServiceFactory3 resolves; those typed Object serve members not written yet
     * and are not kept.
     */
    public ItemColumns(Context context, CoroutineScope appScope, CacheableEntry navigator, Object notificationSource,
            Object shortcutSource, Object folderStore, Object optionsPrefs, Object extraBundle, Object wallpaperSource,
            Object haptics, Object searchProvider, Object userProfileManager, Object iconService, Object contactsSource,
            Object mediaSource, Object weatherSource, Object calendarSource, Object timerSource, Object alarmSource,
            Object usageTracker, Object permissionState, Lazy uiState) {
        this.context = context;
        this.scope = appScope;
        this.navigator = navigator;
        this.holder = uiState;
    }

    /**
     * Starts the app's activity for its user, growing from the anchor's bounds on screen. flags is
     * 0 at every call site.
     */
    public final void fallbackLaunch(AppLaunchTarget app, View anchor, LaunchCallback row, Bundle opts, int flags) {
        Rect bounds = null;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            bounds = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        }
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        try {
            launcherApps.startMainActivity(app.getLaunchComponent(), app.getLaunchUser(), bounds, opts);
        } catch (ActivityNotFoundException | SecurityException e) {
            // The app went away or its user is locked since the row was built.
            Log.w("ItemColumns", "Cannot launch " + app.getLaunchComponent(), e);
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
