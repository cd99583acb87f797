package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The notification service (a Koin singleton: ServiceFactory4 kind 2 builds it, in this
 * constructor order; WizardStep registers that definition as SearchScreen, the icon pack
 * manager's type, so it implements it; LookPrefScreen takes it). It keeps what it is built with.
 * Its card styles are the icon pack repository (OwnerContinuation reads the current pack) and its
 * colour palette the onboarding cards (SuspendFlagContinuation sets a card's flag). Not written:
 * its suspend fetch (NotificationFetchContinuation): neither body nor source is in the tree.
 */
public final class NotificationService implements SearchScreen {
    public final AppSelector appSelector;
    public final CardStyleSource cardStyles;
    public final Home home;
    public final Marker13 marker13;
    public final IconManager iconManager;
    /** The icon shape (IconShape is not declared in the tree yet: Object, as SearchViewModel). */
    public final Object iconShape;
    public final AppRepository appRepository;
    public final FolderRepository folderRepository;
    public final AppSettings appSettings;
    public final ItemRepository itemRepository;
    public final CoroutineScope scope;
    public final ShortcutRepository shortcutRepository;
    public final SharedPreferences preferences;
    public final Analytics analytics;
    public final Logger2 logger;
    public final ColorPalette2 colorPalette;
    public final ErrorHandler errorHandler;
    /** The Scope2 lookup; a mixed name (IconStyleOptions.kt's Scope2 is the style applier). */
    public final Object scope2;
    public final NotificationSettings notificationSettings;
    public final Sync sync;
    public final HomeStore homeStore;
    public final BadgeSettings badgeSettings;
    public final ButtonItem buttonItem;
    public final ErrorReporter2 errorReporter;
    /**
     * What the icon pack picker (IconPackDialogFunction 0) reads off the manager: the icon
     * assistant's settings and the Anycons voting (Koin singles), and the launcher's drawables for
     * its rows (PackResources over the app's context: its Koin definition's factory is not in the
     * sources).
     */
    public final SettingsPrefs settings = (SettingsPrefs) koin(SettingsPrefs.class);
    public final PackResources resources = new PackResources((android.content.Context) koin(android.content.Context.class));
    public final Object voting = koin(ItemKind2.class);

    private static Object koin(Class<?> type) {
        return org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    public NotificationService(AppSelector appSelector, CardStyleSource cardStyles, Home home,
            Marker13 marker13, IconManager iconManager, Object iconShape,
            AppRepository appRepository, FolderRepository folderRepository,
            AppSettings appSettings, ItemRepository itemRepository, CoroutineScope scope,
            ShortcutRepository shortcutRepository, SharedPreferences preferences,
            Analytics analytics, Logger2 logger, ColorPalette2 colorPalette,
            ErrorHandler errorHandler, Object scope2, NotificationSettings notificationSettings,
            Sync sync, HomeStore homeStore, BadgeSettings badgeSettings, ButtonItem buttonItem,
            ErrorReporter2 errorReporter) {
        this.appSelector = appSelector;
        this.cardStyles = cardStyles;
        this.home = home;
        this.marker13 = marker13;
        this.iconManager = iconManager;
        this.iconShape = iconShape;
        this.appRepository = appRepository;
        this.folderRepository = folderRepository;
        this.appSettings = appSettings;
        this.itemRepository = itemRepository;
        this.scope = scope;
        this.shortcutRepository = shortcutRepository;
        this.preferences = preferences;
        this.analytics = analytics;
        this.logger = logger;
        this.colorPalette = colorPalette;
        this.errorHandler = errorHandler;
        this.scope2 = scope2;
        this.notificationSettings = notificationSettings;
        this.sync = sync;
        this.homeStore = homeStore;
        this.badgeSettings = badgeSettings;
        this.buttonItem = buttonItem;
        this.errorReporter = errorReporter;
    }
}
