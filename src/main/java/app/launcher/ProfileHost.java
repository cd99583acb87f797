package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;

/**
 * One receiver, registered at construction, for the broadcasts the launcher's BroadcastListeners
 * handle (profiles, the legacy install-shortcut request, and wallpaper changes before 8.1). Each broadcast with an
 * action goes to every listener, newest first (as LambdaDispatcher case 27 does it).
 */
public final class ProfileHost extends BroadcastReceiver implements Install {
    static final String[] ACTIONS = {
            "android.intent.action.MANAGED_PROFILE_ADDED",
            "android.intent.action.MANAGED_PROFILE_REMOVED",
            "android.intent.action.MANAGED_PROFILE_AVAILABLE",
            "android.intent.action.MANAGED_PROFILE_UNAVAILABLE",
            "android.intent.action.MANAGED_PROFILE_UNLOCKED",
            "android.intent.action.PROFILE_ADDED",
            "android.intent.action.PROFILE_REMOVED",
            "android.intent.action.PROFILE_AVAILABLE",
            "android.intent.action.PROFILE_UNAVAILABLE",
            "com.android.launcher.action.INSTALL_SHORTCUT",
    };

    /** Only where wallpaper colour callbacks are missing (ThemeController checks it). */
    static final String[] WALLPAPER_ACTIONS = {
            "android.intent.action.WALLPAPER_CHANGED",
            "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED",
    };

    public final ListenerRegistry listeners = new ListenerRegistry();

    public ProfileHost(Context context) {
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        if (!BackupAgentImpl.loadWallpaperPalette) {
            for (String action : WALLPAPER_ACTIONS) {
                filter.addAction(action);
            }
        }
        // Muzei and the install-shortcut request come from other apps, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public ListenerRegistry getScope() {
        return listeners;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action are dropped.
        if (action == null) {
            return;
        }
        // A copy, so a listener may remove itself while being called.
        ArrayList<Object> items = new ArrayList<>(listeners.items);
        for (int i = items.size() - 1; i >= 0; i--) {
            ((BroadcastListener) items.get(i)).onReceive(intent, action);
        }
    }
}
