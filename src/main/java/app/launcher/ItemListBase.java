package app.launcher;

import java.util.Collection;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * A source of the home list's app rows (HomeScreenController's widgetHolders; PreferenceBackedList,
 * the most-used apps, is one): its apps in order, the row it makes for one of them (null when it
 * shows none), and what it does when a launcher list or the installed apps change. Built with the
 * home page and the page's scope.
 */
public abstract class ItemListBase {
    public final BaseScreenPresenter page;
    public final CoroutineScope scope;

    protected ItemListBase(BaseScreenPresenter page, CoroutineScope scope) {
        this.page = page;
        this.scope = scope;
    }

    public abstract Collection getItems();

    /** A launcher list changed (the source rebuilds when it is one it reads). */
    public abstract void onItemChanged(FeedList list);

    /** The installed apps changed: all of them, those changed and those added. */
    public abstract void onItemsUpdated(Set all, Set changed, Set added);

    /** The row for app, or null when this source shows none for it. */
    public abstract PagedRequest makeRequest(AppInfo app);

    // HomeScreenController's names for the same members.

    public final Collection apps() {
        return getItems();
    }

    public final Object createItem(Object app) {
        return app instanceof AppInfo ? makeRequest((AppInfo) app) : null;
    }

    public final void onListChanged(FeedList list) {
        onItemChanged(list);
    }

    public final void onAppsChanged(Set all, Set changed, Set added) {
        onItemsUpdated(all, changed, added);
    }
}
