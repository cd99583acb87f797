package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a FeedList's shown (sorted) items by position, reading the feed live; remove() takes
 * the last returned item out of the feed, which notifies its updater. kind is the merged
 * iterator's role (2: a feed).
 */
public final class FeedIterator implements Iterator {
    public final int kind;
    public final FeedList feed;
    public int index;
    public Object last;

    public FeedIterator(int kind, FeedList feed) {
        this.kind = kind;
        this.feed = feed;
    }

    @Override
    public boolean hasNext() {
        return index < feed.items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = feed.items.get(index++);
        return last;
    }

    @Override
    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        if (feed.remove(last)) {
            index--;
        }
        last = null;
    }
}
