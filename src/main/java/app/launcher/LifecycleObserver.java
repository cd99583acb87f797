package app.launcher;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The feed repository's listener (NoticeProvider) under the names NotificationListener gives its
 * two calls; the defaults hand NoticeProvider's calls on to them.
 */
public interface LifecycleObserver extends NoticeProvider {
    default void onSummaryUpdated(FeedList feed, List oldItems, List newItems, Collection added,
            Collection removed, boolean forced, boolean same) {
        onUsageStatsChanged(feed, oldItems, newItems, added, removed, forced, same);
    }

    default void onSetsChanged(Set<String> updated, Set<String> removed, Set<String> restored) {
        onPackagesChanged(updated, removed, restored);
    }

    // The same two calls under AppUseSurveyManager's names.
    default void onUsageStatsChanged(FeedList items, List added, List removed, Collection changed,
            Collection moved, boolean isInitial, boolean animate) {
    }

    default void onPackagesChanged(Set<String> packagesBeingUpdated, Set<String> packagesBeingRemoved,
            Set<String> packagesToRestore) {
    }

    @Override
    default void onNotificationsChanged(FeedList feed, List oldItems, List newItems, Collection added,
            Collection removed, boolean forced, boolean same) {
        onSummaryUpdated(feed, oldItems, newItems, added, removed, forced, same);
    }

    @Override
    default void onItemSetsChanged(Set updated, Set removed, Set restored) {
        onSetsChanged(updated, removed, restored);
    }
}
