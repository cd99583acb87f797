package app.launcher

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.ThemeSettings
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import dralalio.launcher.savesystem.Database
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home page (HomeScreenController) and the parts it is built from that no module body of the
 * tree registers. HomeActivity asks for a page when it is created and destroys it with itself.
 */
val homePageDefinitions = module {
    factory {
        HomeScreenController(
            get<IconEditor>().spanConfig, HomePageDeps(this), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), HomePageDeps(this), HomePageDeps(this), get(), get(), get(),
            HomePageDeps(this), HomePageDeps(this), HomePageDeps(this)
        )
    }
    single<ItemDecoratorImpl> { HomeRowDecorator(get()) }
    single<ThemeManager> { get<ThemeSettings>() as ThemeManager }
    // The account state, which the calendar tile asks whether its features are on.
    single<SettingsProvider> { get<LicenseRepository>() as SettingsProvider }
    single<ElementResolver> { ListItemBuilder(get(), get(), get()) }
    single<PopupHost> { get<Navigator>() }
    single<WidgetStackSource> { HomeWidgetStack() }
    single { HomeWidgetRepository() } binds arrayOf(WidgetRepository::class, WidgetRepositoryImpl::class)
    // The active media session's repository is the notifications controller, which the listener's
    // session monitor reports to.
    single<MediaSessionRepository> { get<ResolverBase>() }
    single<FabActionRepository> { HomeFabActions() }
    single<MediaAccessSource> { NoPendingWidgets() }
    single<SpacingConfig> { val context = get<Context>(); object : SpacingConfig { override val context = context } }
    single { DialogFactory(get(), get()) }
    single<UsageStats> { get<ActionProvider>() }
    single<ShortcutSource> { get<ShortcutCallback>() }
    single<SearchProvider> { WebSearchSuggestionsController(get()).selectedEngine() }
    // Member-less types that ItemColumns and DialogFactory are handed and keep no reference to (no
    // member is called through them; the classes behind them are not in the sources).
    single<Presenter> { object : Presenter {} }
    single<NotificationSource> { object : NotificationSource {} }
    single<FolderStore> { object : FolderStore {} }
    single<WallpaperSource> { object : WallpaperSource {} }
    single<ContactsSource> { object : ContactsSource {} }
    single<MediaSource> { object : MediaSource {} }
    single<WeatherSource> { object : WeatherSource {} }
    single<CalendarSource> { object : CalendarSource {} }
    // Member-less too: the link handler (SearchController, ComponentFactory2 kind 8) only keeps it.
    single<FirstValue> { object : FirstValue {} }
    single<TimerSource> { object : TimerSource {} }
    single<PermissionState> { object : PermissionState {} }
    // The launcher's variables for the Kustom apps (KWGT, KLWP), sent while home exists.
    single { KustomVariableSender(get(), get(), get(), get()) }
    // The notification log as the notification batcher reads it.
    single<CacheStore> { NotificationLogDao(get<Database>()) }
    // Pin requests from other apps (AddItemActivity): accepted shortcuts are stored as the user's pins.
    single<ShortcutCreator> { PinnedShortcutCreator(get(), get()) }
    single<WidgetHostHolder> { val components = get<ItemComponents>(); object : WidgetHostHolder { override fun getValidateKey() = components } }
    // The usage breaker's "turn screen off": home's lock action (the accessibility service's, else
    // a root shell's; where neither locks, the dialog that says why).
    single<AlarmSource> { object : AlarmSource { override fun waitForUsage(keepScreenOn: Boolean) { if (!keepScreenOn) dralalio.launcher.ui.HomeActivity.lockNow() } } }
    appDrawerDefinitions()
    searchDefinitions()
    homeSettingsDefinitions()
}

/**
 * The values the home page hands to its FAB controller, its sources and its rows (one holder for
 * the six *Deps types). Each value is looked up in the container when it is first read; the rows
 * and sources keep several that they never read.
 */
class HomePageDeps(private val scope: Scope) : FabControllerDeps, ShortcutSourceDeps, PinnedSourceDeps,
    MostUsedSourceDeps, AtAGlanceDeps, MediaWidgetDeps {
    override val apps: Any by lazy { scope.get<AppLifecycle>() }
    override val userManager: Any by lazy { scope.get<UserProfileManager>() }
    override val imageLoader: Any by lazy { scope.get<IconImageLoader>() }
    override val shortcutManager: Any by lazy { scope.get<PinnedShortcutManager>() }
    override val wallpaperRepository: Any by lazy { scope.get<WallpaperSource>() }
    override val permissionManager: Any by lazy { scope.get<PermissionState>() }
    override val context: Context by lazy { scope.get<Context>() }
    override val prefs: SharedPreferences by lazy { scope.get<SharedPreferences>() }
    override val searchHistory: Any by lazy { scope.get<SearchStore>() }
    override val iconProvider: Any by lazy { scope.get<ItemRepo>() }
    override val licenseRepository: Any by lazy { scope.get<LicenseRepository>() }
    override val launcherApps: Any by lazy { context.getSystemService(LauncherApps::class.java)!! }
    override val contactsRepository: Any by lazy { scope.get<ContactsSource>() }
    override val weatherRepository: Any by lazy { scope.get<WeatherSource>() }
    override val iconLoader: Any by lazy { scope.get<ItemRepo>() }
    override val analytics: Analytics by lazy { scope.get<Analytics>() }
    override val searchProvider: Any by lazy { scope.get<SearchProvider>() }
    override val haptics: Any by lazy { scope.get<Haptics>() }
    override val categoryRepository: Any by lazy { scope.get<ItemRepository>() }
    override val tutorialHolder: Any by lazy { scope.get<ActionStore>() }
    override val badgeRepository: Any by lazy { scope.get<Database>().badges }
    override val usageStats: Any by lazy { scope.get<UsageTracker>() }
    override val clock: Any by lazy { scope.get<TimeFormatter>() }
    override val layoutSettings: Any by lazy { scope.get<SettingsSink2>() }
    override val widgetsLoaded: Any by lazy { scope.get<WidgetRepository>() }
    override val widgetStack: Any by lazy { scope.get<WidgetStackSource>() }
    override val fontManager: Any by lazy { scope.get<FontManager>() }
    override val colorManager: Any by lazy { scope.get<ThemeManager>() }
    override val calendarRepository: Any by lazy { scope.get<CalendarAppointmentsProvider>() }
    override val mediaSessions: Any by lazy { scope.get<MediaSessionRepository>() }
    override val actionProvider: ActionProviderSource by lazy { scope.get<ActionProviderSource>() }
}

/** The home widget stack: tells its listeners of widget changes; no suggestion source is in the sources. */
class HomeWidgetStack : WidgetStackSource {
    override val listeners = ListenerSet<WidgetUpdateListener>()
    override val suggestion: WidgetSuggestion? = null
}

/** The placed widgets' repository, as far as the home page uses it: its listeners. */
class HomeWidgetRepository : WidgetRepositoryImpl {
    override val listeners = ListenerSet<WidgetUpdateListener>()
}

/** The FAB's chosen actions, as far as the home page uses them: the handlers that show them. */
class HomeFabActions : FabActionRepository {
    override val listeners: MutableCollection<FabHandler> = CopyOnWriteArrayList()
}

/**
 * Where pending widgets would come from: nothing in the sources calls the page's
 * loadPendingWidgets, and no source of such widgets is in them, so there are none.
 */
class NoPendingWidgets : MediaAccessSource {
    override suspend fun load(kind: Int): List<*> = emptyList<Any>()
}

// app drawer

/**
 * The app drawer: its page (AppDrawerPresenter) is built for the home page that opens it
 * (DrawerController), with the page dependencies, the user profiles, the account state and the
 * action rows' factory.
 */
private fun Module.appDrawerDefinitions() {
    factory { (home: HomeScreenController) -> AppDrawerPresenter(home, get(), get(), get(), get()) }
    // The rows' builder (ListItemBuilder) reads an app's notification group from the notifications
    // controller.
    single<ItemStateSource> { get<ResolverBase>() }
    // The app shortcuts' pop-up of an app row, which the rows with shortcuts (ResultPage) open.
    // Its feed is the feed repository; its host the Navigator (the PopupHost). Its callbacks and
    // the pop-up's values other than the scope are only kept (the pop-up is not in the sources).
    single { PopupPresenter(get<ActionHolder>() as FeedRepository, get(), get<Navigator>(), get(), get(), get(), get(), object : ItemKind16 {},
        PopupConfig(null, null, null, null, null, null, null, null, get(), null, null)) }
}

// search

/**
 * The search page (AppSource) is built for the home page whose search field takes the query
 * (HomeActivity.showSearch), with the page dependencies, the analytics, the UI events, the
 * engine's parts, the Sesame integration, the account state and the search settings. The engine's
 * parts that have no implementation in the sources are left null (SearchComponents says which).
 */
private fun Module.searchDefinitions() {
    // The home list's screen state (whether the search screen shows), which the search bar observes.
    single { FragmentManagerRef() }
    // Types the search settings model (SearchViewModel) is handed and only keeps; no member of
    // either is in the sources.
    single<LaunchHelper> { object : LaunchHelper {} }
    single { Vibrator2() }
    factory { (home: HomeScreenController) -> AppSource(home, get(), get(), get(), get(), get(), get(), get()) }
    single {
        SearchComponents(get(), get(), get(), get(), get(), get(), null, null, null, null, null, null, get(), get(),
            null, null, null, null, null, get(), null)
    }
}

// home-screen settings

/**
 * What the home-screen settings controller (DisabledState, ServiceFactory4 kind 0), which the media
 * row's long press asks for (ActionProviderSource, DialogPanel 20), is built with and no module body
 * of the tree registers: member-less types it keeps and reads nothing of (the classes behind them
 * are not in the sources), a wallpaper snapshot it keeps too, and the Pro offer source it reads
 * (the upsell manager, bound as AccountInfo).
 */
private fun Module.homeSettingsDefinitions() {
    single<LauncherRepository> { object : LauncherRepository {} }
    single<LocalStorage> { object : LocalStorage {} }
    single<CategoryStore> { object : CategoryStore {} }
    single<AppFilter> { object : AppFilter {} }
    single<GridState> { object : GridState {} }
    single<BadgeProvider> { object : BadgeProvider {} }
    single<FolderRepository> { object : FolderRepository {} }
    single<SessionManager> { object : SessionManager {} }
    single {
        val context = get<Context>()
        WallpaperState(context.getSystemService(WallpaperManager::class.java), false, null, get(), context)
    }
    single<Database2> { get<AccountInfo>() as Database2 }
}
