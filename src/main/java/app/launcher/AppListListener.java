package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The launcher model's listener (NoticeProvider) under the names the home page gives its calls;
 * the defaults hand NoticeProvider's calls on to them, as LifecycleObserver does for
 * NotificationListener.
 */
public interface AppListListener extends NoticeProvider {
    /**
     * A list changed: its items before and after, then the items added and those removed, in the
     * report's order (the home page names the last two the other way round, and so updates the
     * rows of the new items and of the removed ones); silent changes (the report's last flag) leave
     * the page's rows as they are.
     */
    void onListChanged(FeedList appList, List before, List after, Collection added, Collection removed,
            boolean silent);

    void onAppsChanged(Set all, Set changed, Set added);

    /** An item was put in a list in place of another. */
    void onWidgetAdded(FeedList updated, AppInfo added, AppInfo existing);

    @Override
    default void onNotificationsChanged(FeedList feed, List oldItems, List newItems, Collection added,
            Collection removed, boolean forced, boolean same) {
        onListChanged(feed, oldItems, newItems, added, removed, same);
    }

    @Override
    default void onItemSetsChanged(Set updated, Set removed, Set restored) {
        onAppsChanged(updated, removed, restored);
    }
}
