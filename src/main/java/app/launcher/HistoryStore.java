package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;

/**
 * What ShortcutCallback needs to reload the shortcuts of changed packages (change type 2): it
 * starts a ShortcutLoadTask from these four.
 */
public final class HistoryStore {
    public final CoroutineScope scope;
    public final AppCache appCache;
    public final Database database;
    public final AppIndex appIndex;
    /** The same cache and index under the names ItemActionHandler (the remove-shortcuts option) reads. */
    public final AppCache cache;
    public final AppIndex index;

    public HistoryStore(CoroutineScope scope, AppCache appCache, Database database, AppIndex appIndex) {
        this.scope = scope;
        this.appCache = appCache;
        this.database = database;
        this.appIndex = appIndex;
        this.cache = appCache;
        this.index = appIndex;
    }
}
