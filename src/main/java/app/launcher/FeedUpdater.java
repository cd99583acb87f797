package app.launcher;

import java.util.List;

/**
 * What a FeedList reports its changes to (the feed repository that owns it), after the feed
 * holds the new items: old and new lists, the items added and removed, whether the change was
 * forced and whether old and new were equal.
 */
public interface FeedUpdater {
    void onChanged(FeedList feed, List oldItems, List newItems, List added, List removed, boolean forced, boolean same);
}
