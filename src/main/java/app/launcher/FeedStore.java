package app.launcher;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.CoroutineScope;

/**
 * The feed repository (the Koin singleton ComponentFactory 20 builds; AccountScreenAction registers
 * it as ActionHolder, also bound as LauncherComponent): the launcher's feeds, named by FeedList's
 * types (1 media, 4 favourites, 5 home widgets, 6 most used, 7 most-used blacklist, 8 notification summary,
 * 9 hidden apps, 10/11 the floating button's tap and swipe action, 15 leisure: the apps the usage breaker
 * watches), each of profile 0, and the pop-up feed of an item. It is each feed's FeedUpdater and
 * tells its listeners of every change. The pages read it as their launcher model (AppLifecycle,
 * cast to LauncherModelImpl) and the usage breaker's monitor as IMediaSessionObserver.
 * The feeds are kept in the database's Feed table (FeedDao): its rows are read once when the store
 * is made, their items looked up in the item store (ItemManager, the AppCache), and each feed's
 * rows are written back after each change. A feed with rows the item store cannot resolve
 * (widgets, kind 7) is not written, so those rows are kept. Without a DAO the feeds live in memory.
 */
public final class FeedStore implements Logger2, LauncherListener, FeedObserverRegistry, FeedRepository, ItemRepository,
        LauncherComponent, AppLifecycle, IMediaSessionObserver, ActionSource {
    public final CoroutineScope scope;
    public final FeedDao dao;
    public final AppCache cache;
    public final LoadData loadData;
    public final SharedPreferences preferences;

    public final FeedList favorites;
    public final WidgetList widgets;
    public final FeedList mostUsed;
    public final FeedList mostUsedBlacklist;
    public final FeedList notificationSummary;
    public final FeedList fabTapAction;
    public final FeedList fabSwipeAction;
    public final FeedList leisure;
    /** The apps hidden from the app list (type 9, the item options' "hide"). */
    public final FeedList blacklist;
    /** The apps whose pop-up shows their media (type 1, the item options' media row). */
    public final FeedList media;

    /** The pop-up feeds by their item's packed key (variant 1: PopupFeed). */
    private final HashMap<Integer, FeedList> popupFeeds = new HashMap<>();
    /** The stored items of the pop-up feeds not made yet, by the same key. */
    private final HashMap<Integer, List<AppInfo>> storedPopups;
    private final CopyOnWriteArrayList<NoticeProvider> listeners = new CopyOnWriteArrayList<>();
    /** Feeds (feedKey) whose stored rows were not all resolved: they are not written back. */
    private final HashSet<Long> partial = new HashSet<>();
    /** Writes the feeds' rows in the order of their changes, off the caller's thread. */
    private final ExecutorService writer = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "feed-writer");
        thread.setDaemon(true);
        return thread;
    });

    public FeedStore(CoroutineScope scope, FeedDao dao, AppCache cache, LoadData loadData, SharedPreferences preferences) {
        this.scope = scope;
        this.dao = dao;
        this.cache = cache;
        this.loadData = loadData;
        this.preferences = preferences;
        HashMap<Integer, List<AppInfo>> stored = load(0);
        this.favorites = feed(stored, 4);
        this.widgets = new WidgetList(this, 5, 0, stored(stored, 5), null);
        this.mostUsed = feed(stored, 6);
        this.mostUsedBlacklist = feed(stored, 7);
        this.notificationSummary = feed(stored, 8);
        this.fabTapAction = feed(stored, 10);
        this.fabSwipeAction = feed(stored, 11);
        this.leisure = feed(stored, 15);
        this.blacklist = feed(stored, 9);
        this.media = feed(stored, 1);
        this.storedPopups = load(1);
    }

    private FeedList feed(HashMap<Integer, List<AppInfo>> stored, int type) {
        return new FeedList(this, type, 0, stored(stored, type), null);
    }

    private static List<AppInfo> stored(HashMap<Integer, List<AppInfo>> stored, int id) {
        List<AppInfo> items = stored.remove(id);
        return items != null ? items : new ArrayList<>();
    }

    private static long feedKey(int id, int variant) {
        return ((long) id << 32) | (variant & 0xffffffffL);
    }

    /** The stored items of every feed of variant, by feed id, each in item_index order. */
    private synchronized HashMap<Integer, List<AppInfo>> load(int variant) {
        HashMap<Integer, List<AppInfo>> feeds = new HashMap<>();
        if (dao == null) return feeds;
        for (int[] row : dao.getRows(variant)) {
            AppInfo item = cache instanceof ItemManager
                    ? ((ItemManager) cache).findItem(new InstanceIdentifier(row[1], row[2]), false) : null;
            if (item != null) feeds.computeIfAbsent(row[0], key -> new ArrayList<>()).add(item);
            else partial.add(feedKey(row[0], variant));
        }
        return feeds;
    }

    /** Replaces feed's stored rows with its items (their keys, in order), on the writer thread. */
    private void save(FeedList feed) {
        synchronized (this) {
            if (dao == null || partial.contains(feedKey(feed.type, feed.variant))) return;
        }
        ArrayList<InstanceIdentifier> keys = new ArrayList<>();
        for (AppInfo item : feed.getItems()) keys.add(item.key);
        writer.execute(() -> dao.replace(feed.type, feed.variant, keys));
    }

    @Override
    public void onChanged(FeedList feed, List oldItems, List newItems, List added, List removed, boolean forced, boolean same) {
        save(feed);
        for (NoticeProvider listener : listeners) {
            listener.onNotificationsChanged(feed, oldItems, newItems, (Collection) added, (Collection) removed, forced, same);
        }
    }

    /**
     * Items of the item store were stored anew (an item renamed from its options): each feed takes
     * their new versions in place of the old (silently), and the listeners hear of them as changed.
     */
    public void onItemsUpdated(java.util.Set<AppInfo> updated) {
        java.util.Set<AppInfo> none = java.util.Collections.emptySet();
        for (FeedList feed : new FeedList[]{favorites, widgets, mostUsed, mostUsedBlacklist, notificationSummary,
                fabTapAction, fabSwipeAction, leisure, blacklist, media}) {
            feed.refresh(none, updated, none);
        }
        for (NoticeProvider listener : listeners) {
            listener.onItemSetsChanged(none, updated, none);
        }
    }

    @Override
    public void addListener(NoticeProvider listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(NoticeProvider listener) {
        listeners.remove(listener);
    }

    @Override
    public void register(FeedObserver observer) {
        addListener(observer);
    }

    /** The apps whose notifications are summarised (the notification summary's chosen apps). */
    @Override
    public FeedList getFeed() {
        return notificationSummary;
    }

    /** The favourites: where new shortcuts go and what the favourites editor edits. */
    @Override
    public FeedList getPrimaryFeed() {
        return favorites;
    }

    /** GUESS: the most-used apps, the other list the home screen shows beside the favourites. */
    @Override
    public FeedList getSecondaryFeed() {
        return mostUsed;
    }

    /** The pop-up feed of item (with its stored items), made when create is set. */
    @Override
    public synchronized FeedList feedFor(AppInfo item, boolean create) {
        int key = item.key.toKey();
        FeedList feed = popupFeeds.get(key);
        if (feed == null && create) {
            feed = new FeedList(this, key, 1, stored(storedPopups, key), null);
            popupFeeds.put(key, feed);
        }
        return feed;
    }

    @Override
    public FeedList getHomeApps() {
        return favorites;
    }

    @Override
    public FeedList getHiddenApps() {
        return blacklist;
    }

    @Override
    public FeedList getFabApps() {
        return fabTapAction;
    }

    @Override
    public FeedList getFabSwipeApps() {
        return fabSwipeAction;
    }

    @Override
    public FeedList getWidgets() {
        return widgets;
    }

    /** The apps left out of the most-used suggestions. */
    @Override
    public FeedList getPinnedApps() {
        return mostUsedBlacklist;
    }

    @Override
    public FeedList getMostUsedApps() {
        return mostUsed;
    }

    @Override
    public FeedList getBreakerGroup() {
        return leisure;
    }
}
