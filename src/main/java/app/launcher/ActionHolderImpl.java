package app.launcher;

/**
 * The feed repository as NotificationListener sees it (the ActionHolder that ComponentFactory 20
 * builds): the feed of apps whose notifications are batched, and its listeners, told of each feed
 * change it receives as the feeds' FeedUpdater.
 */
public interface ActionHolderImpl extends ActionHolder, FeedUpdater {
    FeedList getFeed();

    void addListener(NoticeProvider listener);

    void removeListener(NoticeProvider listener);

    /**
     * The two feeds whose changes StateChangeDispatcher forwards to its observers (the repository
     * names them; which two of its feeds they are is not in the tree).
     */
    FeedList getPrimaryFeed();

    FeedList getSecondaryFeed();

    /** The feed an item's pop-up keeps (its children), made when create is set; null when none. */
    FeedList feedFor(AppInfo item, boolean create);
}
