package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The package-change dispatcher (Koin singleton, got eagerly by AppBootstrap so that it exists
 * before the first LauncherApps callback): it attaches itself to the LauncherApps callback
 * (ShortcutCallback.dispatcher), which hands it every package change by kind; the handlers of
 * the kinds are its fields (ShortcutCallback.dispatchChange). Its database, navigator and
 * profiles serve the shortcut re-sync UiCallback case 0 runs with it.
 */
public final class Dispatcher2 {
    /** The LauncherApps callback (ShortcutCallback) it is attached to. */
    public final IconService tracker;
    /** Takes added and changed packages (first kind); flushed before every other kind. */
    public final ShortcutTarget owner;
    /** Reloads the packages of the second kind. */
    public final HistoryController historyController;
    /** Reloads the packages of the third kind. */
    public final HistoryStore historyStore;
    /** Drops the packages of the fourth kind. */
    public final SearchIndex searchIndex;
    public final ActivityNavigator navigator;
    public final Database database;
    public final UserProfileManager profiles;
    /**
     * What the added/changed-package update (LauncherHost2, LambdaDispatcher case 6) is built from.
     * Set by its Koin definition (StartupDefinitions).
     */
    public Holder holder;

    public Dispatcher2(IconService tracker, ShortcutTarget owner, HistoryController historyController,
            HistoryStore historyStore, SearchIndex searchIndex, ActivityNavigator navigator, Database database,
            UserProfileManager profiles) {
        this.tracker = tracker;
        this.owner = owner;
        this.historyController = historyController;
        this.historyStore = historyStore;
        this.searchIndex = searchIndex;
        this.navigator = navigator;
        this.database = database;
        this.profiles = profiles;
        ((ShortcutCallback) tracker).dispatcher = this;
    }
}
