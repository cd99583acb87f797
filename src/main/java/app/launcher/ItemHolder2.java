/*
 * Immutable holder for one FeedList reference, set once at construction.
 */
package app.launcher;

public final class ItemHolder2 {
    public final FeedList item;

    public ItemHolder2(FeedList item) {
        this.item = item;
    }
}
