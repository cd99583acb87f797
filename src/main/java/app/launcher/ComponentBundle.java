/*
 * Holds sixteen component references as public final fields, set once in the constructor and never
 * reassigned, so any code given the bundle reads each dependency directly from it.
 */
package app.launcher;

public final class ComponentBundle {
    public final FragmentManagerRef eventSink;
    public final ItemKind28 database;
    public final ScreenContext2 scheduler;
    public final Logger2 permissions;
    public final ItemSizeState analytics;
    public final SearchViewModel executor;
    public final MorningModeScheduler lifecycle;
    public final AppCompanion logger;
    public final NotificationPrompts network;
    public final IconEditor clock;
    public final Marker2 storage;
    public final TextItem jobQueue;
    public final ToolbarHost triggerStore;
    public final UsageStats uploader;
    public final HomeLayout menu;
    public final MorningModeManager preferences;

    /**
     * Arguments are positional and ordered differently from the fields; ignoredFactory3,
     * ignoredFactory4 and ignoredUmsSupplier must still be passed in their slots but are not
     * stored, and every other argument is copied unchanged into the field of the same name.
     */
    public ComponentBundle(
            ScreenContext2 scheduler,
            AppCompanion logger,
            Placeholder8 ignoredFactory3,
            ZoneProvider ignoredFactory4,
            Marker2 storage,
            NotificationPrompts network,
            IconEditor clock,
            ItemKind28 database,
            UsageStats uploader,
            FragmentManagerRef eventSink,
            Logger2 permissions,
            ToolbarHost triggerStore,
            HomeLayout menu,
            ItemSizeState analytics,
            MorningModeManager preferences,
            MorningModeScheduler lifecycle,
            SearchViewModel executor,
            Tagged ignoredUmsSupplier,
            TextItem jobQueue) {
        this.scheduler = scheduler;
        this.logger = logger;
        this.storage = storage;
        this.network = network;
        this.clock = clock;
        this.database = database;
        this.uploader = uploader;
        this.eventSink = eventSink;
        this.permissions = permissions;
        this.triggerStore = triggerStore;
        this.menu = menu;
        this.analytics = analytics;
        this.preferences = preferences;
        this.lifecycle = lifecycle;
        this.executor = executor;
        this.jobQueue = jobQueue;
    }
}
