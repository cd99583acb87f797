package app.launcher;

/**
 * The launcher model (a Koin singleton: ServiceFactory2 kind 8 builds it, in this constructor
 * order; DialogAction2 registers that definition under LauncherModel, the type BaseAppList looks
 * up; it once named SearchBar there, which it still implements). No member of it is read anywhere
 * yet; it keeps what it is built with.
 */
public final class LauncherModel implements SearchBar {
    public final AccountState accountState;
    public final ItemColumns columns;
    public final UsageStats usageStats;
    public final Analytics analytics;
    public final StateChangeDispatcher stateChanges;
    public final Marker3 marker3;
    public final SearchStore searchStore;
    public final Marker11 marker11;
    public final ActionStore actionStore;
    public final PresenterWrapper presenter;
    public final DialogFactory dialogFactory;
    public final InstallHelper installHelper;
    public final Layouts layouts;
    public final UsageTracker usageTracker;
    public final ResourceKey resourceKey;
    public final Marker2 marker2;
    public final ResourcePair resourcePair;
    public final PreferencesHolder preferencesHolder;
    public final ScreenDependencies screenDependencies;
    public final Sorter sorter;

    public LauncherModel(AccountState accountState, ItemColumns columns, UsageStats usageStats,
            Analytics analytics, StateChangeDispatcher stateChanges, Marker3 marker3,
            SearchStore searchStore, Marker11 marker11, ActionStore actionStore,
            PresenterWrapper presenter, DialogFactory dialogFactory, InstallHelper installHelper,
            Layouts layouts, UsageTracker usageTracker, ResourceKey resourceKey, Marker2 marker2,
            ResourcePair resourcePair, PreferencesHolder preferencesHolder,
            ScreenDependencies screenDependencies, Sorter sorter) {
        this.accountState = accountState;
        this.columns = columns;
        this.usageStats = usageStats;
        this.analytics = analytics;
        this.stateChanges = stateChanges;
        this.marker3 = marker3;
        this.searchStore = searchStore;
        this.marker11 = marker11;
        this.actionStore = actionStore;
        this.presenter = presenter;
        this.dialogFactory = dialogFactory;
        this.installHelper = installHelper;
        this.layouts = layouts;
        this.usageTracker = usageTracker;
        this.resourceKey = resourceKey;
        this.marker2 = marker2;
        this.resourcePair = resourcePair;
        this.preferencesHolder = preferencesHolder;
        this.screenDependencies = screenDependencies;
        this.sorter = sorter;
    }
}
