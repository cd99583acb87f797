package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The widget id holder (a Koin singleton: ServiceFactory4 kind 3 builds it, in this
 * constructor order; binding 10 is its deferred lookup). ItemOptionsFragment keeps it; no member
 * is read anywhere yet.
 */
public final class WidgetIdRef {
    public final IntentLazy binding10;
    public final AppSelector appSelector;
    public final CardStyleSource cardStyles;
    public final Home home;
    public final Marker13 marker13;
    public final WidgetHostHolder widgetHostHolder;
    public final AppRepository appRepository;
    public final AppSettings appSettings;
    public final ItemRepository itemRepository;
    public final Toolbar toolbar;
    public final CoroutineScope scope;
    public final ErrorHandler errorHandler;
    /** The Scope2 lookup; a mixed name (IconStyleOptions.kt's Scope2 is the style applier). */
    public final Object scope2;

    public WidgetIdRef(IntentLazy binding10, AppSelector appSelector, CardStyleSource cardStyles,
            Home home, Marker13 marker13, WidgetHostHolder widgetHostHolder,
            AppRepository appRepository, AppSettings appSettings, ItemRepository itemRepository,
            Toolbar toolbar, CoroutineScope scope, ErrorHandler errorHandler, Object scope2) {
        this.binding10 = binding10;
        this.appSelector = appSelector;
        this.cardStyles = cardStyles;
        this.home = home;
        this.marker13 = marker13;
        this.widgetHostHolder = widgetHostHolder;
        this.appRepository = appRepository;
        this.appSettings = appSettings;
        this.itemRepository = itemRepository;
        this.toolbar = toolbar;
        this.scope = scope;
        this.errorHandler = errorHandler;
        this.scope2 = scope2;
    }
}
