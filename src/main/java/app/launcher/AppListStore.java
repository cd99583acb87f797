package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;

/**
 * What UpdateStore needs to reload a profile's apps when a profile becomes available or
 * unavailable: it starts a ProfileUpdateTask from these.
 */
public final class AppListStore {
    public final CoroutineScope scope;
    public final AppCache cache;
    public final Database database;
    public final UserProfileManager profileManager;
    public final AppIndex appIndex;
    public final AppComponents2 components;

    public AppListStore(CoroutineScope scope, AppCache cache, Database database, UserProfileManager profileManager,
            AppIndex appIndex, AppComponents2 components) {
        this.scope = scope;
        this.cache = cache;
        this.database = database;
        this.profileManager = profileManager;
        this.appIndex = appIndex;
        this.components = components;
    }
}
