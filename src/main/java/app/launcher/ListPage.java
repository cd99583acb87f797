/*
 * Final FeedList subclass whose only constructor passes all six arguments unchanged to FeedList.
 */
package app.launcher;

import java.util.List;

public final class ListPage extends FeedList {
    public ListPage(FeedUpdater host, int i, int i1, List list, SortComparator3 sorter, int i2) {
        super(host, i, i1, list, sorter, i2);
    }
}
