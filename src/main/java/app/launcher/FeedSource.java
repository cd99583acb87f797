package app.launcher;

import java.util.Set;

/**
 * A feed told when the launcher's items change (FeedList): the current items, those replaced by
 * a new version (matched by key) and those removed.
 */
public interface FeedSource {
    void refresh(Set items, Set updated, Set removed);
}
