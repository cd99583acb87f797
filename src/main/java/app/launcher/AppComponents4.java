/*
 * Holds a fixed set of launcher dependencies and starts app-list loads with them. Every field is
 * final and set once in the constructor. Both public methods lead to startLoad, which passes
 * `true`, the caller's callback and all ten stored dependencies to a new LauncherTask.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class AppComponents4 {
    public final CoroutineScope appContext;
    public final IconService analyticsTracker;
    public final BuilderContext configStore;
    public final Database database;
    public final SharedPreferences preferences;
    public final AppComponents2 navigator;
    public final AppIndex resourceProvider;
    public final AppCache remoteSource;
    public final PackageManager packageManagerCache;
    public final UserProfileManager themeStore;

    public AppComponents4(CoroutineScope appContext,
                          SharedPreferences preferences,
                          Database database,
                          BuilderContext configStore,
                          AppIndex resourceProvider,
                          UserProfileManager themeStore,
                          AppCache remoteSource,
                          IconService analyticsTracker,
                          AppComponents2 navigator,
                          PackageManager packageManagerCache) {
        this.appContext = appContext;
        this.preferences = preferences;
        this.database = database;
        this.configStore = configStore;
        this.resourceProvider = resourceProvider;
        this.themeStore = themeStore;
        this.remoteSource = remoteSource;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.packageManagerCache = packageManagerCache;
    }

    /** IconPackObserver's name for startLoad: reload the app list in the given mode. */
    public final void requestReload(LoadCallback callback) {
        // This is a plain alias, so any change to the load belongs in startLoad and both entry
        // points pick it up.
        startLoad(callback);
    }

    public final void startLoad(LoadCallback callback) {
        // The new task is not stored, so this object keeps no handle to a running load. Each call
        // builds a separate task from the same shared dependencies.
        new LauncherTask(true, callback, appContext, preferences, database, configStore, resourceProvider, themeStore, remoteSource, analyticsTracker, navigator, packageManagerCache);
    }
}
