package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

// Dependency definitions; kind selects which one create() builds.
public final class ServiceFactory2 extends LambdaBase implements DependencyDefinition {

    /**
     * The number passed second is the kind that create switches on. For example, FACTORY_5 builds
     * ThemeHelper and SETTINGS_HELPER (kind 6) builds SettingsHelper.
     */
    public static final ServiceFactory2 FACTORY_0 = new ServiceFactory2(2, 0);

    public static final ServiceFactory2 FACTORY_1 = new ServiceFactory2(2, 1);

    public static final ServiceFactory2 FACTORY_2 = new ServiceFactory2(2, 2);

    public static final ServiceFactory2 FACTORY_3 = new ServiceFactory2(2, 3);

    /**
     * Kind 4 builds ItemFactory from a single DataSource lookup.
     */
    public static final ServiceFactory2 ITEM_FACTORY = new ServiceFactory2(2, 4);

    public static final ServiceFactory2 FACTORY_5 = new ServiceFactory2(2, 5);

    public static final ServiceFactory2 SETTINGS_HELPER = new ServiceFactory2(2, 6);

    public static final ServiceFactory2 FACTORY_7 = new ServiceFactory2(2, 7);

    public static final ServiceFactory2 FACTORY_8 = new ServiceFactory2(2, 8);

    public static final ServiceFactory2 FACTORY_9 = new ServiceFactory2(2, 9);

    public static final ServiceFactory2 FACTORY_10 = new ServiceFactory2(2, 10);

    public static final ServiceFactory2 FACTORY_11 = new ServiceFactory2(2, 11);

    public static final ServiceFactory2 FACTORY_12 = new ServiceFactory2(2, 12);

    public static final ServiceFactory2 FACTORY_13 = new ServiceFactory2(2, 13);

    public static final ServiceFactory2 FACTORY_14 = new ServiceFactory2(2, 14);

    public static final ServiceFactory2 FACTORY_15 = new ServiceFactory2(2, 15);

    public static final ServiceFactory2 FACTORY_16 = new ServiceFactory2(2, 16);

    public static final ServiceFactory2 FACTORY_17 = new ServiceFactory2(2, 17);

    public static final ServiceFactory2 FACTORY_18 = new ServiceFactory2(2, 18);

    public static final ServiceFactory2 FACTORY_19 = new ServiceFactory2(2, 19);

    public static final ServiceFactory2 FACTORY_20 = new ServiceFactory2(2, 20);

    public static final ServiceFactory2 FACTORY_21 = new ServiceFactory2(2, 21);

    /**
     * Kind 22 builds PresenterWrapper, which kind 8 then resolves when it builds LauncherModel.
     */
    public static final ServiceFactory2 PRESENTER_WRAPPER = new ServiceFactory2(2, 22);

    /**
     * Kind 23 builds SettingsController, the case with the longest argument list in this class.
     */
    public static final ServiceFactory2 SETTINGS_CONTROLLER = new ServiceFactory2(2, 23);

    public static final ServiceFactory2 FACTORY_24 = new ServiceFactory2(2, 24);

    public static final ServiceFactory2 FACTORY_25 = new ServiceFactory2(2, 25);

    public static final ServiceFactory2 FACTORY_26 = new ServiceFactory2(2, 26);

    public static final ServiceFactory2 FACTORY_27 = new ServiceFactory2(2, 27);

    public static final ServiceFactory2 FACTORY_28 = new ServiceFactory2(2, 28);

    /**
     * Kind 29 has no case of its own and is served by the default branch.
     */
    public static final ServiceFactory2 FACTORY_29 = new ServiceFactory2(2, 29);

    /**
     * Fixed at construction and read on every create call. Values 0 to 28 pick their own case, and
     * every other value, 29 included, takes the default branch.
     */
    public final int kind;

    /**
     * Every shared instance above passes arity 2, which matches the two parameters of create. The
     * kind field alone chooses the branch in create.
     */
    public ServiceFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object create(Object resolver, Object CreationArgs2) {
        // Each case casts the resolver to Resolver before every lookup. A resolver of another type
        // fails with ClassCastException on the first argument, before any object is constructed.
        switch (this.kind) {
            case 0:
                // Java evaluates constructor arguments left to right, so the dependencies are
                // resolved in the order listed. If a lookup has side effects or can fail, that
                // order decides which ones ran before the failure.
                return new ComponentBundle((ScreenContext2) ((Resolver) resolver).get(TypeKeys.of(ScreenContext2.class), null, null), (AppCompanion) ((Resolver) resolver).get(TypeKeys.of(AppCompanion.class), null, null), (Placeholder8) ((Resolver) resolver).get(TypeKeys.of(Placeholder8.class), null, null), (ZoneProvider) ((Resolver) resolver).get(TypeKeys.of(ZoneProvider.class), null, null), (Marker2) ((Resolver) resolver).get(TypeKeys.of(Marker2.class), null, null), (IconPack) ((Resolver) resolver).get(TypeKeys.of(IconPack.class), null, null), (IconEditor) ((Resolver) resolver).get(TypeKeys.of(IconEditor.class), null, null), (ItemKind28) ((Resolver) resolver).get(TypeKeys.of(ItemKind28.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (FragmentManagerRef) ((Resolver) resolver).get(TypeKeys.of(FragmentManagerRef.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (ToolbarHost) ((Resolver) resolver).get(TypeKeys.of(ToolbarHost.class), null, null), (HomeLayout) ((Resolver) resolver).get(TypeKeys.of(HomeLayout.class), null, null), (ItemSizeState) ((Resolver) resolver).get(TypeKeys.of(ItemSizeState.class), null, null), (MorningModeManager) ((Resolver) resolver).get(TypeKeys.of(MorningModeManager.class), null, null), (MorningModeScheduler) ((Resolver) resolver).get(TypeKeys.of(MorningModeScheduler.class), null, null), (SearchViewModel) ((Resolver) resolver).get(TypeKeys.of(SearchViewModel.class), null, null), (Tagged) ((Resolver) resolver).get(TypeKeys.of(Tagged.class), null, null), (TextItem) ((Resolver) resolver).get(TypeKeys.of(TextItem.class), null, null));
            case 1:
                // AppComponents3 is resolved here, and kind 2 of this class builds that type.
                // Changing what FACTORY_2 produces affects this registry too.
                return new ServiceRegistry((LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (RemoteConfig) ((Resolver) resolver).get(TypeKeys.of(RemoteConfig.class), null, null), (Analytics) ((Resolver) resolver).get(TypeKeys.of(Analytics.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (AppCache) ((Resolver) resolver).get(TypeKeys.of(AppCache.class), null, null), (CacheableEntry) ((Resolver) resolver).get(TypeKeys.of(CacheableEntry.class), null, null), (AccountService) ((Resolver) resolver).get(TypeKeys.of(AccountService.class), null, null), (InstantFactory) ((Resolver) resolver).get(TypeKeys.of(InstantFactory.class), null, null), (Payload) ((Resolver) resolver).get(TypeKeys.of(Payload.class), null, null), (IconEditor) ((Resolver) resolver).get(TypeKeys.of(IconEditor.class), null, null), (AppComponents3) ((Resolver) resolver).get(TypeKeys.of(AppComponents3.class), null, null), (HostActivity) ((Resolver) resolver).get(TypeKeys.of(HostActivity.class), null, null), (ColorPalette2) ((Resolver) resolver).get(TypeKeys.of(ColorPalette2.class), null, null), (SessionSettings) ((Resolver) resolver).get(TypeKeys.of(SessionSettings.class), null, null));
            case 2:
                // AppIndex is among the arguments, and kind 16 of this class builds it.
                return new AppComponents3((Marker14) ((Resolver) resolver).get(TypeKeys.of(Marker14.class), null, null), (ColorPalette2) ((Resolver) resolver).get(TypeKeys.of(ColorPalette2.class), null, null), (LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (AppCache) ((Resolver) resolver).get(TypeKeys.of(AppCache.class), null, null), (Database) ((Resolver) resolver).get(TypeKeys.of(Database.class), null, null), (IconService) ((Resolver) resolver).get(TypeKeys.of(IconService.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (AppIndex) ((Resolver) resolver).get(TypeKeys.of(AppIndex.class), null, null), (PackageManager) ((Resolver) resolver).get(TypeKeys.of(PackageManager.class), null, null));
            case 3:
                return new UrlOpener((UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (IconEditor) ((Resolver) resolver).get(TypeKeys.of(IconEditor.class), null, null), (SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (HomeLayout) ((Resolver) resolver).get(TypeKeys.of(HomeLayout.class), null, null));
            case 4:
                // This case has only one dependency, so ordering concerns do not apply to it.
                return new ItemFactory((DataSource) ((Resolver) resolver).get(TypeKeys.of(DataSource.class), null, null));
            case 5:
                return new ThemeHelper((ResourceKey) ((Resolver) resolver).get(TypeKeys.of(ResourceKey.class), null, null), (Rules) ((Resolver) resolver).get(TypeKeys.of(Rules.class), null, null), (Prefs) ((Resolver) resolver).get(TypeKeys.of(Prefs.class), null, null), (SyncState) ((Resolver) resolver).get(TypeKeys.of(SyncState.class), null, null));
            case 6:
                // Arguments are resolved by class key alone, with both extra lookup arguments
                // null. Two parameters of the same type therefore always receive whatever the
                // resolver returns for that one key.
                return new SettingsHelper((ScreenContext2) ((Resolver) resolver).get(TypeKeys.of(ScreenContext2.class), null, null), (SettingsSection) ((Resolver) resolver).get(TypeKeys.of(SettingsSection.class), null, null));
            case 7:
                return new WidgetHelper((SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (CacheableEntry) ((Resolver) resolver).get(TypeKeys.of(CacheableEntry.class), null, null), (Marker14) ((Resolver) resolver).get(TypeKeys.of(Marker14.class), null, null), (FragmentManagerRef) ((Resolver) resolver).get(TypeKeys.of(FragmentManagerRef.class), null, null), (IconEditor) ((Resolver) resolver).get(TypeKeys.of(IconEditor.class), null, null), (ShortcutStore2) ((Resolver) resolver).get(TypeKeys.of(ShortcutStore2.class), null, null), (Notifier) ((Resolver) resolver).get(TypeKeys.of(Notifier.class), null, null), (Analytics2) ((Resolver) resolver).get(TypeKeys.of(Analytics2.class), null, null));
            case 8:
                // Several of these arguments are types built by other kinds of this class:
                // PresenterWrapper (22), InstallHelper (18), ScreenDependencies (19) and
                // PreferencesHolder (20). Keep their constructors consistent when editing any of
                // those cases.
                return new LauncherModel((EventReporter) ((Resolver) resolver).get(TypeKeys.of(EventReporter.class), null, null), (ItemColumns) ((Resolver) resolver).get(TypeKeys.of(ItemColumns.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (Analytics) ((Resolver) resolver).get(TypeKeys.of(Analytics.class), null, null), (StateChangeDispatcher) ((Resolver) resolver).get(TypeKeys.of(StateChangeDispatcher.class), null, null), (Marker3) ((Resolver) resolver).get(TypeKeys.of(Marker3.class), null, null), (SearchStore) ((Resolver) resolver).get(TypeKeys.of(SearchStore.class), null, null), (Marker11) ((Resolver) resolver).get(TypeKeys.of(Marker11.class), null, null), (ActionStore) ((Resolver) resolver).get(TypeKeys.of(ActionStore.class), null, null), (PresenterWrapper) ((Resolver) resolver).get(TypeKeys.of(PresenterWrapper.class), null, null), (DialogFactory) ((Resolver) resolver).get(TypeKeys.of(DialogFactory.class), null, null), (InstallHelper) ((Resolver) resolver).get(TypeKeys.of(InstallHelper.class), null, null), (Layouts) ((Resolver) resolver).get(TypeKeys.of(Layouts.class), null, null), (UsageTracker) ((Resolver) resolver).get(TypeKeys.of(UsageTracker.class), null, null), (ResourceKey) ((Resolver) resolver).get(TypeKeys.of(ResourceKey.class), null, null), (Marker2) ((Resolver) resolver).get(TypeKeys.of(Marker2.class), null, null), (ResourcePair) ((Resolver) resolver).get(TypeKeys.of(ResourcePair.class), null, null), (PreferencesHolder) ((Resolver) resolver).get(TypeKeys.of(PreferencesHolder.class), null, null), (ScreenDependencies) ((Resolver) resolver).get(TypeKeys.of(ScreenDependencies.class), null, null), (Sorter) ((Resolver) resolver).get(TypeKeys.of(Sorter.class), null, null));
            case 9:
                return new PaddingParams((Sync) ((Resolver) resolver).get(TypeKeys.of(Sync.class), null, null), (BuilderContext) ((Resolver) resolver).get(TypeKeys.of(BuilderContext.class), null, null), (Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (Recents) ((Resolver) resolver).get(TypeKeys.of(Recents.class), null, null));
            case 10:
                return new ItemActions((IconService) ((Resolver) resolver).get(TypeKeys.of(IconService.class), null, null), (Database) ((Resolver) resolver).get(TypeKeys.of(Database.class), null, null), (Analytics) ((Resolver) resolver).get(TypeKeys.of(Analytics.class), null, null), (LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (Ticker) ((Resolver) resolver).get(TypeKeys.of(Ticker.class), null, null));
            case 11:
                return new UpdatePrompt((PurchaseScreenConfig) ((Resolver) resolver).get(TypeKeys.of(PurchaseScreenConfig.class), null, null), (HostActivity) ((Resolver) resolver).get(TypeKeys.of(HostActivity.class), null, null));
            // Only this case reads AppHelper.sharedState and resolves a ScreenContext2 before
            // constructing. The result is AppHelper(0), built from the literal 0 alone.
            case 12: {
                Object sharedState = AppHelper.sharedState;
                ScreenContext2 screenContext = (ScreenContext2) ((Resolver) resolver).get(TypeKeys.of(ScreenContext2.class), null, null);
                return new AppHelper(0);
            }
            case 13:
                return new ProfileLoader((ActivityNavigator) ((Resolver) resolver).get(TypeKeys.of(ActivityNavigator.class), null, null), (Database) ((Resolver) resolver).get(TypeKeys.of(Database.class), null, null), (AppCache) ((Resolver) resolver).get(TypeKeys.of(AppCache.class), null, null), (UserProfileManager) ((Resolver) resolver).get(TypeKeys.of(UserProfileManager.class), null, null), (IconService) ((Resolver) resolver).get(TypeKeys.of(IconService.class), null, null));
            case 14:
                return new StartupDependencies((SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (AppCache) ((Resolver) resolver).get(TypeKeys.of(AppCache.class), null, null), (DeviceService) ((Resolver) resolver).get(TypeKeys.of(DeviceService.class), null, null), (AppContext) ((Resolver) resolver).get(TypeKeys.of(AppContext.class), null, null), (CardStyleSource) ((Resolver) resolver).get(TypeKeys.of(CardStyleSource.class), null, null), (IconService) ((Resolver) resolver).get(TypeKeys.of(IconService.class), null, null), (AccountService) ((Resolver) resolver).get(TypeKeys.of(AccountService.class), null, null));
            case 15:
                // StartupDependencies is resolved as an argument, and kind 14 of this class builds
                // it.
                return new ScreenFactory((ScreenContext2) ((Resolver) resolver).get(TypeKeys.of(ScreenContext2.class), null, null), (DeviceService) ((Resolver) resolver).get(TypeKeys.of(DeviceService.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (IconEditor) ((Resolver) resolver).get(TypeKeys.of(IconEditor.class), null, null), (CardStyleSource) ((Resolver) resolver).get(TypeKeys.of(CardStyleSource.class), null, null), (AccountService) ((Resolver) resolver).get(TypeKeys.of(AccountService.class), null, null), (FragmentManagerRef) ((Resolver) resolver).get(TypeKeys.of(FragmentManagerRef.class), null, null), (HomeLayout) ((Resolver) resolver).get(TypeKeys.of(HomeLayout.class), null, null), (StartupDependencies) ((Resolver) resolver).get(TypeKeys.of(StartupDependencies.class), null, null), (NotificationService) ((Resolver) resolver).get(TypeKeys.of(NotificationService.class), null, null), (FontChooserUiPayload) ((Resolver) resolver).get(TypeKeys.of(FontChooserUiPayload.class), null, null), (ScreenHelper) ((Resolver) resolver).get(TypeKeys.of(ScreenHelper.class), null, null));
            case 16:
                return new AppIndex((Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (UserProfileManager) ((Resolver) resolver).get(TypeKeys.of(UserProfileManager.class), null, null), (BuilderContext) ((Resolver) resolver).get(TypeKeys.of(BuilderContext.class), null, null), (Dialog2) ((Resolver) resolver).get(TypeKeys.of(Dialog2.class), null, null), (EventReporter) ((Resolver) resolver).get(TypeKeys.of(EventReporter.class), null, null));
            case 17:
                return new HomeScreenSource((SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (AboutController) ((Resolver) resolver).get(TypeKeys.of(AboutController.class), null, null), (Favorites) ((Resolver) resolver).get(TypeKeys.of(Favorites.class), null, null), (History) ((Resolver) resolver).get(TypeKeys.of(History.class), null, null), (PreferencesProvider) ((Resolver) resolver).get(TypeKeys.of(PreferencesProvider.class), null, null), (Executor2) ((Resolver) resolver).get(TypeKeys.of(Executor2.class), null, null));
            case 18:
                return new InstallHelper((Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (Marker2) ((Resolver) resolver).get(TypeKeys.of(Marker2.class), null, null), (AccountService) ((Resolver) resolver).get(TypeKeys.of(AccountService.class), null, null), (LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (ActionProviderSource) ((Resolver) resolver).get(TypeKeys.of(ActionProviderSource.class), null, null));
            case 19:
                return new ScreenDependencies((Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (CacheableEntry) ((Resolver) resolver).get(TypeKeys.of(CacheableEntry.class), null, null), (EventReporter) ((Resolver) resolver).get(TypeKeys.of(EventReporter.class), null, null), (AccountInfo) ((Resolver) resolver).get(TypeKeys.of(AccountInfo.class), null, null), (SettingsNavigator) ((Resolver) resolver).get(TypeKeys.of(SettingsNavigator.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (ActionStore) ((Resolver) resolver).get(TypeKeys.of(ActionStore.class), null, null), (ColorPalette2) ((Resolver) resolver).get(TypeKeys.of(ColorPalette2.class), null, null), (AnimationConfig) ((Resolver) resolver).get(TypeKeys.of(AnimationConfig.class), null, null), (LayoutParams) ((Resolver) resolver).get(TypeKeys.of(LayoutParams.class), null, null));
            case 20:
                return new PreferencesHolder((LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null));
            case 21:
                return new PermissionHelper((SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (ProfileRegistry) ((Resolver) resolver).get(TypeKeys.of(ProfileRegistry.class), null, null));
            case 22:
                // This case also has a single dependency, resolved through the PreferenceFactory
                // key.
                return new PresenterWrapper((PreferenceFactory) ((Resolver) resolver).get(TypeKeys.of(PreferenceFactory.class), null, null));
            case 23:
                // ItemFactory is resolved here, and kind 4 (ITEM_FACTORY) of this class builds
                // that type.
                return new SettingsController((LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (CacheableEntry) ((Resolver) resolver).get(TypeKeys.of(CacheableEntry.class), null, null), (AccountService) ((Resolver) resolver).get(TypeKeys.of(AccountService.class), null, null), (DeviceService) ((Resolver) resolver).get(TypeKeys.of(DeviceService.class), null, null), (Haptics) ((Resolver) resolver).get(TypeKeys.of(Haptics.class), null, null), (HomeLayout) ((Resolver) resolver).get(TypeKeys.of(HomeLayout.class), null, null), (Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (ViewModelHolder) ((Resolver) resolver).get(TypeKeys.of(ViewModelHolder.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (EventReporter) ((Resolver) resolver).get(TypeKeys.of(EventReporter.class), null, null), (AccountInfo) ((Resolver) resolver).get(TypeKeys.of(AccountInfo.class), null, null), (ItemFactory) ((Resolver) resolver).get(TypeKeys.of(ItemFactory.class), null, null), (ItemSizeState) ((Resolver) resolver).get(TypeKeys.of(ItemSizeState.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (Analytics) ((Resolver) resolver).get(TypeKeys.of(Analytics.class), null, null), (RemoteConfig) ((Resolver) resolver).get(TypeKeys.of(RemoteConfig.class), null, null), (Marker10) ((Resolver) resolver).get(TypeKeys.of(Marker10.class), null, null));
            case 24:
                return new OfflineViewModel((PurchaseScreenConfig) ((Resolver) resolver).get(TypeKeys.of(PurchaseScreenConfig.class), null, null), (HomeStore) ((Resolver) resolver).get(TypeKeys.of(HomeStore.class), null, null));
            case 25:
                return new BitmapLoader((DataSource) ((Resolver) resolver).get(TypeKeys.of(DataSource.class), null, null), (BitmapSource) ((Resolver) resolver).get(TypeKeys.of(BitmapSource.class), null, null), (IconCache) ((Resolver) resolver).get(TypeKeys.of(IconCache.class), null, null));
            case 26:
                return new BatchingDependencies((SharedPreferences) ((Resolver) resolver).get(TypeKeys.of(SharedPreferences.class), null, null), (LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (UserProfileManager) ((Resolver) resolver).get(TypeKeys.of(UserProfileManager.class), null, null), (Marker11) ((Resolver) resolver).get(TypeKeys.of(Marker11.class), null, null), (CacheStore) ((Resolver) resolver).get(TypeKeys.of(CacheStore.class), null, null), (ActionStore) ((Resolver) resolver).get(TypeKeys.of(ActionStore.class), null, null), (CacheableEntry) ((Resolver) resolver).get(TypeKeys.of(CacheableEntry.class), null, null), (Context) ((Resolver) resolver).get(TypeKeys.of(Context.class), null, null), (SessionService) ((Resolver) resolver).get(TypeKeys.of(SessionService.class), null, null), (ConfigStore) ((Resolver) resolver).get(TypeKeys.of(ConfigStore.class), null, null));
            case 27:
                return new GridInfo((DataSource) ((Resolver) resolver).get(TypeKeys.of(DataSource.class), null, null), (ItemRepo) ((Resolver) resolver).get(TypeKeys.of(ItemRepo.class), null, null));
            case 28:
                // The result of this case is also consumed by the default branch, which resolves
                // ShortcutPresenter as an argument.
                return new ShortcutPresenter((Payload) ((Resolver) resolver).get(TypeKeys.of(Payload.class), null, null), (UsageStats) ((Resolver) resolver).get(TypeKeys.of(UsageStats.class), null, null), (Analytics) ((Resolver) resolver).get(TypeKeys.of(Analytics.class), null, null), (Marker2) ((Resolver) resolver).get(TypeKeys.of(Marker2.class), null, null), (AboutStore) ((Resolver) resolver).get(TypeKeys.of(AboutStore.class), null, null));
            // Any kind not matched above lands here, so FACTORY_29 builds ActionHandler, and so
            // does any out-of-range kind passed to the public constructor, with no error. Adding a
            // new case means choosing a kind that does not collide with 29's fallthrough.
            default:
                // ShortcutPresenter is one of the resolved arguments, and kind 28 of this class is
                // what builds it, so this definition depends on FACTORY_28's output.
                return new ActionHandler((Marker3) ((Resolver) resolver).get(TypeKeys.of(Marker3.class), null, null), (Marker2) ((Resolver) resolver).get(TypeKeys.of(Marker2.class), null, null), (ItemKind16) ((Resolver) resolver).get(TypeKeys.of(ItemKind16.class), null, null), (MenuItems) ((Resolver) resolver).get(TypeKeys.of(MenuItems.class), null, null), (ThemeController) ((Resolver) resolver).get(TypeKeys.of(ThemeController.class), null, null), (ShortcutPresenter) ((Resolver) resolver).get(TypeKeys.of(ShortcutPresenter.class), null, null), (ItemSizeState) ((Resolver) resolver).get(TypeKeys.of(ItemSizeState.class), null, null), (Logger2) ((Resolver) resolver).get(TypeKeys.of(Logger2.class), null, null), (LauncherScope) ((Resolver) resolver).get(TypeKeys.of(LauncherScope.class), null, null), (AppPreferences) ((Resolver) resolver).get(TypeKeys.of(AppPreferences.class), null, null), (ContextDelegate) ((Resolver) resolver).get(TypeKeys.of(ContextDelegate.class), null, null));
        }
    }
}
