package app.launcher;

import android.content.Context;

/**
 * The item launcher state (a Koin singleton: ServiceFactory4 kind 4 builds it, in this
 * constructor order; binding 11 is its deferred lookup). ItemNavigation, InstantFactory and
 * SesameAppShortcut take it; ClickAction's widget-size case reads its context.
 */
public final class ItemLauncherState {
    public final Context context;
    public final Scheduler scheduler;
    public final AppSettings appSettings;
    public final LaunchTracker launchTracker;
    public final ItemSettings itemSettings;
    public final AppRepository appRepository;
    public final ItemRepository itemRepository;
    public final IntentLazy binding11;
    public final ErrorHandler errorHandler;
    public final ItemHelper itemHelper;
    public final ErrorReporter2 errorReporter;

    public ItemLauncherState(Context context, Scheduler scheduler, AppSettings appSettings,
            LaunchTracker launchTracker, ItemSettings itemSettings, AppRepository appRepository,
            ItemRepository itemRepository, IntentLazy binding11, ErrorHandler errorHandler,
            ItemHelper itemHelper, ErrorReporter2 errorReporter) {
        this.context = context;
        this.scheduler = scheduler;
        this.appSettings = appSettings;
        this.launchTracker = launchTracker;
        this.itemSettings = itemSettings;
        this.appRepository = appRepository;
        this.itemRepository = itemRepository;
        this.binding11 = binding11;
        this.errorHandler = errorHandler;
        this.itemHelper = itemHelper;
        this.errorReporter = errorReporter;
    }
}
