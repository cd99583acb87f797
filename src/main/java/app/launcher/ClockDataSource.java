package app.launcher;

/**
 * The home clock's data source (a Koin singleton: ServiceFactory3 kind 5 builds it, in this
 * constructor order; binding 1 is its deferred lookup). No member of it is read anywhere yet; it
 * keeps what it is built with.
 */
public final class ClockDataSource {
    public final AppLifecycle lifecycle;
    public final CacheableEntry cacheableEntry;
    public final ItemPair itemPair;
    public final ColorPalette2 colorPalette;
    public final ActivityLiveData activityLiveData;
    public final IntentLazy binding1;
    public final Analytics analytics;
    public final ThemeSource themeSource;

    public ClockDataSource(AppLifecycle lifecycle, CacheableEntry cacheableEntry, ItemPair itemPair,
            ColorPalette2 colorPalette, ActivityLiveData activityLiveData, IntentLazy binding1,
            Analytics analytics, ThemeSource themeSource) {
        this.lifecycle = lifecycle;
        this.cacheableEntry = cacheableEntry;
        this.itemPair = itemPair;
        this.colorPalette = colorPalette;
        this.activityLiveData = activityLiveData;
        this.binding1 = binding1;
        this.analytics = analytics;
        this.themeSource = themeSource;
    }
}
