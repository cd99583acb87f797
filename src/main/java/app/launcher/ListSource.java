package app.launcher;

/**
 * The launcher lists the most-used row reads (PreferenceBackedList): the most-used apps
 * ([items]), the pinned apps it leaves to their own row, and the home's own apps ([config]: the
 * most-used row shows the apps not among them, up to 8 rows together with them). Taken from the
 * feed repository as the launcher model (LauncherListener). GUESS: config = the home apps.
 */
public final class ListSource {
    public final FeedList items;
    public final FeedList pinned;
    public final FeedList config;

    public ListSource(FeedList items, FeedList pinned, FeedList config) {
        this.items = items;
        this.pinned = pinned;
        this.config = config;
    }

    public static ListSource of(LauncherListener model) {
        return new ListSource(model.getMostUsedApps(), model.getPinnedApps(), model.getHomeApps());
    }
}
