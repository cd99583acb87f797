package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Base of the launcher's background listeners of the feed repository (IconPackObserver): built
 * with the view types and flag of the item-listener bases (unused by a listener without a list),
 * it takes the repository's reports (NoticeProvider) under the names its subclasses override: a
 * feed changed (onFeedChanged), packages were added, updated or removed (onPackagesUpdated).
 */
public abstract class ObserverBase implements NoticeProvider {
    public final int[] viewTypes;
    public final boolean flag;

    public ObserverBase(int[] viewTypes, boolean flag) {
        this.viewTypes = viewTypes;
        this.flag = flag;
    }

    /** A feed changed: its new and old items, the items inserted and removed. */
    public void onFeedChanged(FeedList feed, List newItems, List oldItems, Collection insertedItems,
            Collection removedItems, boolean immediate) {
    }

    /** Packages were added (restored), updated and removed. */
    public void onPackagesUpdated(Set added, Set updated, Set removed) {
    }

    @Override
    public final void onNotificationsChanged(FeedList feed, List oldItems, List newItems, Collection added,
            Collection removed, boolean forced, boolean same) {
        onFeedChanged(feed, newItems, oldItems, added, removed, forced);
    }

    /** The repository's (updated, removed, restored) report, handed on by name. */
    @Override
    public final void onItemSetsChanged(Set updated, Set removed, Set restored) {
        onPackagesUpdated(restored, updated, removed);
    }
}
