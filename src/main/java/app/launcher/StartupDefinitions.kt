package app.launcher

import org.koin.dsl.bind
import org.koin.dsl.binds
import kotlinx.coroutines.MainScope
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import dralalio.launcher.savesystem.Database
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.theming.ThemeSettings

/**
 * Definitions for the services that AppBootstrap creates at start-up, and the ones they are built
 * from, that no module body of the tree registers (their module lines are not in the sources):
 * each is built from its own constructor, or by the tree's builder case for it (ServiceFactory3's
 * slots), with its dependencies looked up in the container.
 */
val startupDefinitions = module {
    single {
        Dispatcher2(get(), get(), get(), get(), get(), get(), get(), get()).apply {
            holder = Holder(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }
    single<ShortcutTarget> { PackageChangeBatcher(lazy { LambdaDispatcher(6, get<Dispatcher2>()) }) }
    single { ShortcutCallback(get(), get(), get(), get(), get(), get()) } binds arrayOf(IconService::class, ItemTransition::class)
    single { ItemComponents(get(), get()) } bind DataSource::class
    single { SlotItemFactory(get()) }
    single { RepositoryConfig() }
    single { Dialog2(get()) }
    single { get<AppComponents2>() as ActivityNavigator }
    single { AccountSettings(false) }
    single { AppStorage(get(), get()) }
    single { ResolvedCaches() }
    single { ServiceFactory3.SLOT_10.invoke(this, it) as AppSettings }
    single { ViewModelHolder() }
    single { ServiceFactory3.SLOT_11.invoke(this, it) as ResourceKey }
    single { ServiceFactory3.SLOT_8.invoke(this, it) as Payload }
    single<ThemeProvider> { get<ThemeSettings>() as ThemeProvider }
    single { ServiceFactory3.SLOT_14.invoke(this, it) as Manager } binds arrayOf(ActivityHost::class, AccountSource::class)
    single { ServiceFactory3.SLOT_12.invoke(this, it) as HomeTopPaddingController } binds arrayOf(AppGridController::class, SchedulerBase::class, SettingsSink2::class)
    single { ServiceFactory3.SLOT_4.invoke(this, it) as PinnedShortcutManager } bind ExtraBundle::class
    single { get<Database>().feedDao }
    // The feed repository (FeedStore, registered as ActionHolder) under its other roles.
    single<AppLifecycle> { get<ActionHolder>() as AppLifecycle }
    single<ItemRepository> { get<ActionHolder>() as ItemRepository }
    single<AppRepository> { get<ItemManager>() }
    single<ActionHolderImpl> { get<ActionHolder>() as ActionHolderImpl }
    single<ShapeProvider> { get<IconShapeManager>() }
    // The parts the pinned-shortcut sync runs with (PinnedShortcutManager's CellSizer).
    single<CellSizer> {
        val db = get<Database>(); val appScope = get<CoroutineScope>(); val icons = get<IconCache>()
        val apps = get<IconService>(); val profiles = get<UserProfileManager>(); val writer = get<AppCache>()
        object : CellSizer {
            override fun getDatabase(): Database = db
            override fun getScope(): CoroutineScope = appScope
            override fun getIconCache(): IconCache = icons
            override fun getUserProfileManager(): IconService = apps
            override fun getUserProfiles(): UserProfileManager = profiles
            override fun getDatabaseWriter(): AppCache = writer
        }
    }
    // Member-less types that their holders only keep (no member is called through them, and the
    // classes behind them are not in the sources): an empty instance stands for each.
    single<DialogManager> { object : DialogManager {} }
    single<IconImageLoader> { object : IconImageLoader {} }
    single<ThemeStore> { object : ThemeStore {} }
    single<GestureDetector2> { object : GestureDetector2 {} }
    single<LaunchTracker> { object : LaunchTracker {} }
    single<ItemSettings> { object : ItemSettings {} }
    single<ItemHelper> { object : ItemHelper {} }
    single<HomeGrid> { object : HomeGrid {} }
    single<LauncherPreferencesRepository> { object : LauncherPreferencesRepository {} }
    single<MigrationLogger> { object : MigrationLogger {} }
    single<PackageChangeListener> { object : PackageChangeListener {} }
    single<TaskExecutor> { object : TaskExecutor {} } bind TaskRunner::class
    single<ProfileSource> { object : ProfileSource {} }
    single<ProfileCache> { object : ProfileCache {} }
    // Types whose members only code that nothing reaches calls (HomeActionContinuation's unused
    // labels, the collapsed StyledItem, which is not built): the members do nothing.
    single<ItemBinder> { object : ItemBinder { override fun bind(target: BindTarget, data: BindData) {} } }
    single<ItemSizeState> { object : ItemSizeState { override fun refresh() {} } }
    single<DragController> {
        val appScope = get<CoroutineScope>()
        object : DragController {
            private var entry: Any? = null
            private var session: Any? = null
            override fun getUserResolver(): Any? = entry
            override fun setUserResolver(entry: Any?) { this.entry = entry }
            override fun getRepository(): Any? = session
            override fun setRepository(session: Any?) { this.session = session }
            override fun getTarget(): DragController.Target = DragController.Target { }
            override fun getState(): CoroutineScope = appScope
        }
    }
    single { get<Database>().badges }
    single { AppItemIconLoader(get(), get(), get(), get()) } binds arrayOf(ItemRepo::class, HostFactory::class)
    single<UsageDataStore> { UsageReportStore(get()) }
    single { CalendarAppointmentsProvider(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind Scheduler::class
    single<SearchStore> { AgendaState() }
    single { UsageTracker(get<android.content.Context>().getSystemService(android.app.usage.UsageStatsManager::class.java)!!, get(), get()) }
    single { PurchaseScreenConfig(get()) }
    // PinnedShortcutManager's container lookup and item placement (it casts the two to these classes).
    single<OnboardingMarker> { ContainerLookupImpl(get()) }
    single<ItemKind1> { ItemPlacementImpl() }
    single { ActionSet(get(), get(), get(), get(), get(), get(), get()) }
    single<IMediaSessionObserver> { get<ActionHolder>() as IMediaSessionObserver }
    single<BreakerContext> { UsageBreakerContext(get(), get(), get()) }
    single<BreakerAnalytics> { object : BreakerAnalytics {} }
    single<NotificationAccess> { get<Navigator>() }
    single { AnalyticsStore() }
    single { UpdateStore(get(), get(), get()) }
    single { IconPackObserver(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { BackupStoreImpl(get()) } bind BackupStore::class
    single { Counter() }
    single { NotificationStore() }
    single { OnboardingManager(get(), get()) }
    single<DefaultsInstaller> { DefaultsInstallerImpl(get()) }
    single { NewYearStore(get(), get(), get(), get()) }
    // Backup and restore: the backup file store BackupRestoreManager writes and restores through.
    single<LocalBackupStore> { dralalio.launcher.backup.BackupManager(get(), get(), get()) }
    // BackupRestoreManager's scope is the app's scope; its dialogs go to the dialog navigator.
    single<ManagerScope> { val appScope = get<CoroutineScope>(); object : ManagerScope { override val coroutineContext = appScope.coroutineContext } }
    single<DialogDispatcher> { get<Navigator>() }
    // The sign-in flow: the niagarald e-mail sign-in dialogs, shown through the dialog navigator.
    single<BillingFlow> { EmailSignInFlow(get(), get()) }
    single { PurchaseHelper(get(), get(), get(), get(), get(), get()) }
    // Usage breaker: the parts UsageBreakerController (WizardStep's StepLambda 14) is built from.
    single<DispatcherProvider> { UsageStatsSource(get(), get()) }
    // The leisure apps the breaker counts: the feed repository's leisure list (the monitor's breakerGroup).
    single<BreakerSettings> { val leisure = get<IMediaSessionObserver>().breakerGroup; object : BreakerSettings { override val feedList = leisure } }
    single { UsageBreaker(get(), get(), get()) } binds arrayOf(DeveloperOptions::class, UsageProvider::class)
    // What the system allows of the app's notifications, and the feature toggles read against it.
    single { ConfigStore(get()) }
    single { NotificationChannelManager(get(), get(), get(), get(), get(), get()) } bind NotificationToggles::class
    single<NoticeHelper> { UsageBreakerNotices(get(), get()) }
    single<MediaAccess> { get<ResolverBase>() }
    single { ActivityDao(get()) }
    // The Pro upsell manager, which the breaker's sheet offers Pro through (its Pro-gated toggle, and
    // its leisure-apps row without Pro). Member-less types the controller only keeps (the timer
    // actions its leisure-apps row hands on; their classes are not in the sources).
    single<UsageDatabase> { get<AccountInfo>() as UsageDatabase }
    single<PrimaryAction> { object : PrimaryAction {} }
    single<SecondaryAction> { object : SecondaryAction {} }
    // The home item event listener (HomeItemEvents.kt): the breaker's leisure-app picker, the hide-apps hint.
    single<ItemEventListener> { HomeItemEvents(this) }
    // Push token. The backend the token worker registers and clears the token at
    // (FirebaseTokenManagingWorker's TokenBackend): the token store over the registrar.
    single<common.TokenBackend> { FcmTokenStore(TokenRegistrar(get(), get(), get(), get(), get())) }
    // Invites. InviteAcceptor keeps a SessionStore and calls none of its members (its class is not in the sources).
    single<SessionStore> { object : SessionStore {} }

    // The item options sheet (ItemOptionsFragment, DialogSlot 14) and what it is built with.
    // The app lists the options act on: the feed repository's feeds (the primary and secondary actions
    // are the floating button's entries, which an app's options do not show; nothing builds them).
    single<OptionsHost> {
        val feeds = get<ActionHolder>() as FeedStore
        OptionsHostImpl(feeds.media, feeds.favorites, feeds.blacklist, feeds.mostUsedBlacklist, feeds.mostUsed, null, null)
    }
    single { OptionFactory() }
    single { Sorter(get(), get(), get()) }
    // Member-less types the sheet's parts only keep (the classes behind them are not in the sources).
    single<Ticker> { object : Ticker {} }
    single<ShortcutStore2> { object : ShortcutStore2 {} }
    single<ItemResolver> { object : ItemResolver {} }
    single<PreferenceStore> { object : PreferenceStore {} }
    single<EventSink> { object : EventSink {} }
    // The widget-creating service is not in the sources; only a widget's options row reaches it.
    single<DashboardScreen> {
        object : DashboardScreen {
            override fun onAction(widget: AppUsageEntry): Boolean = throw UnsupportedOperationException("The widget-creating service is not in the sources")
        }
    }

    // Notification batching. The display metrics that notification rows bind with
    // (ContentRenderer and the batched-notifications list read them; no module registers them).
    single<DisplayProfile> { DisplayProfileImpl(get()) }

    // Settings, morning mode, lock-screen action, access-denied screen.
    // The access-denied screen's details tap (ClickDispatcher 0) resolves the support details from here.
    single<AccessInfoProvider> { DefaultAccessInfoProvider() }
    // The settings screens (SettingsActivity): what every screen is built with, and the root with its sections.
    single { ScreenContext2(get(), get(), get(), get<AccountInfo>() as Database2) }
    // Kept by the community section for its credits row, whose request is not in the sources.
    single<SettingsStore> { object : SettingsStore {} }
    factory {
        UpsellScreen(
            get(), FeatureFlags.DEFAULT, get(),
            // The look section's notification service is the icon pack manager its icon pack picker runs on.
            ScreenDeps(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()),
            AppDeps(get(), get(), get(), get(), get(), get()),
            SettingsDeps(get(), get(), get(), get(), get()),
            NavDeps(get(), get()),
            get(),
        )
    }
    // Types the settings root's sections are built with. Member-less ones that their holders only keep
    // (ComponentBundle, InviteAcceptor, DisabledState; the classes behind them are not in the sources).
    single<ZoneProvider> { object : ZoneProvider {} }
    single<ToolbarHost> { object : ToolbarHost {} }
    single { PrefsProvider(get()) }
    single { FontChooserUiPayload(get(), get(), get<ActionHolder>() as FeedRepository) }
    // Morning mode: its prompt opens as a sheet of the dialog navigator and returns once closed.
    single<UiDispatcher> {
        val dialogs = get<Navigator>()
        object : UiDispatcher {
            override suspend fun dispatch(buildSheet: (DialogBuilder) -> Any?) = dialogs.awaitDialog { buildSheet(it) }
        }
    }
    single { DialogFactory2(get(), get()) }
    // The categories the built-in icon styles draw an app without an icon of its own by
    // (ShortcutIconProvider): the App row's category bits (the intents its activities answer,
    // stored by each app-list reload: AppEntryFactory), read as Stats reads them and named as
    // UiCallback 16 names them, a space as the category icons' underscore (ic_ip_cat_text_messaging).
    single<CategoryCache> {
        val stats = Stats(get<Database>().appDao)
        object : CategoryCache {
            override suspend fun get(packageName: String, useCache: Boolean): List<String> {
                @Suppress("UNCHECKED_CAST")
                val bits = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
                    stats.categoriesOf(packageName) as suspend CoroutineScope.() -> Any?) as Long? ?: 0L
                val names = ArrayList<String>()
                for (bit in 0 until 64) if (bits and (1L shl bit) != 0L) UiCallback(stats, 16, names).transform(1L shl bit)
                return names.map { it.replace(' ', '_') }
            }
        }
    }
    // The purchase screen's sheets: what they share (the screen's configuration, the Pro
    // offer source, the billing flow) and the holders that hand it to the plan sheets.
    single { RateStore(get(), get<AccountInfo>() as Database2, get()) }
    single { PurchaseRequestViewModel(get()) }
    single { SubscribeViewModel(get()) }
    single { PlansViewModel(get()) }

    // The first start's terms dialog keeps a StateHolder and calls nothing on it; nothing
    // in the sources builds one (GUESS: no section, mode 0).
    single { StateHolder(ItemFlags.DEFAULT, 0) }

    // The extra offer above the plans (Play's path of LauncherOwner.loadOffers): the offer
    // source reads the Play purchase repository for the purchases' state and the user's trial standing.
    single {
        val purchases = get<AccountRef>() as ReportFlow
        OfferProvider(get<AccountInfo>() as Database2, get(), get(), get(), purchases, purchases, get(), get(), get())
    }

    // What the app-selection lists (the favourites editor, EditAction) are built from.
    // The sort order and the dispatcher holder have no member that a built list calls.
    single<DispatcherHolder> { object : DispatcherHolder {} }
    single<SortMode> { object : SortMode { override fun refresh() {} } }
    // The launcher model (BaseAppList.model) keeps a Layouts, a Resource (ResourcePair's) and an
    // AnimationConfig (ScreenDependencies') it calls nothing on.
    single<Layouts> { object : Layouts {} }
    single<Resource> { object : Resource {} }
    single<AnimationConfig> { object : AnimationConfig {} }
    single { UpgradePrompt(get()) }
    // Their repository is the most-used apps' refresher (Vault), which the lists read.
    single { AppSourceArgs(get(), get(), get(), get(), get(), get(), get<Vault>(), get(), get(), get(), get(), get()) }
    // The icon pack manager (the notification service of ServiceFactory4 kind 2, whose own
    // definition, bound as SearchScreen, needs dependencies that are not in the sources: the icon
    // manager, folders, badges, sync, ...), built from the ones Koin holds: the icon pack repository
    // (its card styles), the icon shape, the preferences and analytics, and a main-thread scope.
    single {
        NotificationService(null, get<IconPackRepository>(), null, null, null, get<IconShape>(), null, null, null, null,
            MainScope(), null, get(), get(), null, null, null, null, null, null, null, null, null, null)
    }
    // The icon assistant (its sheet, opened from the icon pack picker's footer) and its settings.
    single { SettingsPrefs(get()) }
    single { IconAssistant(get(), get(), get(), get(), get<CacheableEntry>() as TaskDispatcher) }
}
