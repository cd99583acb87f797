package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * What an item's popup is built with (a Koin singleton, DialogAction2 slot 26; its factory is not
 * in the tree): PopupPresenter.loadPopupItems hands these to each SesameAppShortcut, in its
 * constructor order; ShortcutUpdater and AppOptionsBuilder pass it on.
 */
public final class ItemNavigation {
    public final ItemResolver tracker;
    public final AboutStore sharing;
    public final ItemLauncherState dashboard;
    public final Sorter sorter;
    public final CoroutineScope scope;
    public final AppIndex executor;
    public final Haptics haptics;

    public ItemNavigation(ItemResolver tracker, AboutStore sharing, ItemLauncherState dashboard, Sorter sorter,
            CoroutineScope scope, AppIndex executor, Haptics haptics) {
        this.tracker = tracker;
        this.sharing = sharing;
        this.dashboard = dashboard;
        this.sorter = sorter;
        this.scope = scope;
        this.executor = executor;
        this.haptics = haptics;
    }
}
