package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A listener of the feed repository (ActionHolderImpl.addListener): told when one of its feeds
 * changes (the FeedUpdater report, handed on) and when packages are updated, removed or restored.
 * BatchNotificationManager is one; NotificationListener is another, through LifecycleObserver.
 */
public interface NoticeProvider {
    void onNotificationsChanged(FeedList feed, List oldItems, List newItems, Collection added,
            Collection removed, boolean forced, boolean same);

    void onItemSetsChanged(Set updated, Set removed, Set restored);
}
