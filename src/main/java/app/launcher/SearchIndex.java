package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;

/**
 * What ShortcutCallback needs to drop the shortcuts of removed packages (change type 3): it
 * starts a ShortcutCleanupTask from these three.
 */
public final class SearchIndex {
    public final CoroutineScope scope;
    public final AppCache appCache;
    public final Database database;

    public SearchIndex(CoroutineScope scope, AppCache appCache, Database database) {
        this.scope = scope;
        this.appCache = appCache;
        this.database = database;
    }
}
