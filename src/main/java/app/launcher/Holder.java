package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the package-change dispatcher (Dispatcher2.holder) builds the added/changed-package update
 * task (LauncherHost2) from: LambdaDispatcher case 6 hands these, with the flushed package keys,
 * to a new LauncherHost2.
 */
public final class Holder {
    /** The LauncherApps callback (ShortcutCallback), as Dispatcher2.tracker. */
    public final IconService tracker;
    public final CoroutineScope scope;
    /** The item store the update runs in. */
    public final AppCache remoteSource;
    public final Database database;
    public final UserProfileManager profileManager;
    public final AppIndex appIndex;
    public final ActivityNavigator navigator;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    public Holder(IconService tracker, CoroutineScope scope, AppCache remoteSource, Database database,
            UserProfileManager profileManager, AppIndex appIndex, ActivityNavigator navigator,
            PackageManager packageManager, SharedPreferences preferences) {
        this.tracker = tracker;
        this.scope = scope;
        this.remoteSource = remoteSource;
        this.database = database;
        this.profileManager = profileManager;
        this.appIndex = appIndex;
        this.navigator = navigator;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }
}
