package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import kotlinx.coroutines.CoroutineScope;

/**
 * What Vault builds each MostUsedAppsTask from (Vault.scheduleNextUpdate reads these five fields
 * and hands them to the task's constructor in this order): the item store's scope, the item store,
 * the database with the launch log, the preferences the high-usage count is kept in, and the feed
 * repository whose most-used feed the task fills.
 */
public final class MostUsedDependencies {
    public final CoroutineScope scope;
    public final AppCache cache;
    public final Database database;
    public final SharedPreferences prefs;
    public final LauncherListener actionSource;

    public MostUsedDependencies(CoroutineScope scope, AppCache cache, Database database, SharedPreferences prefs,
            LauncherListener actionSource) {
        this.scope = scope;
        this.cache = cache;
        this.database = database;
        this.prefs = prefs;
        this.actionSource = actionSource;
    }
}
