/*
 * Builds launcher objects on demand from a Koin scope. Each of the thirty static constants fixes a
 * kind from 0 to 29. When create is called with the scope as its first argument, it switches on
 * that kind, looks up every constructor argument from the scope by class, and returns one new
 * instance. The only per-object state is the final kind, so a constant can be asked to create as
 * often as needed, and each call yields a fresh object. Several types built here, such as
 * AppComponents3, AppIndex, InstallHelper and ShortcutPresenter, are also looked up as
 * dependencies by other kinds, which links the kinds through the scope.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

// Dependency definitions; kind selects which one create() builds.
public final class ServiceFactory2 extends LambdaBase implements DependencyDefinition {

    /**
     * The number passed second is the kind that create switches on. For example, FACTORY_5 builds
     * TileSource and SETTINGS_HELPER (kind 6) builds HelpScreen.
     */
    public static final ServiceFactory2 FACTORY_0 = new ServiceFactory2(2, 0);

    /**
     * Kind 1 builds ServiceRegistry, whose lookups include AppComponents3, the type kind 2 builds,
     * so creating it can draw on that definition through the scope.
     */
    public static final ServiceFactory2 FACTORY_1 = new ServiceFactory2(2, 1);

    /**
     * Kind 2 builds AppComponents3. Its own lookups include AppIndex, the type kind 16 builds.
     */
    public static final ServiceFactory2 FACTORY_2 = new ServiceFactory2(2, 2);

    public static final ServiceFactory2 FACTORY_3 = new ServiceFactory2(2, 3);

    /**
     * Kind 4 builds ItemFactory from a single DataSource lookup. SETTINGS_CONTROLLER's kind
     * resolves an ItemFactory as one of its arguments.
     */
    public static final ServiceFactory2 ITEM_FACTORY = new ServiceFactory2(2, 4);

    public static final ServiceFactory2 FACTORY_5 = new ServiceFactory2(2, 5);

    public static final ServiceFactory2 SETTINGS_HELPER = new ServiceFactory2(2, 6);

    /**
     * Kind 7 builds WidgetHelper.
     */
    public static final ServiceFactory2 FACTORY_7 = new ServiceFactory2(2, 7);

    /**
     * Kind 8 builds LauncherModel, the kind with the most lookups in this class.
     */
    public static final ServiceFactory2 FACTORY_8 = new ServiceFactory2(2, 8);

    public static final ServiceFactory2 FACTORY_9 = new ServiceFactory2(2, 9);

    public static final ServiceFactory2 FACTORY_10 = new ServiceFactory2(2, 10);

    public static final ServiceFactory2 FACTORY_11 = new ServiceFactory2(2, 11);

    public static final ServiceFactory2 FACTORY_12 = new ServiceFactory2(2, 12);

    public static final ServiceFactory2 FACTORY_13 = new ServiceFactory2(2, 13);

    public static final ServiceFactory2 FACTORY_14 = new ServiceFactory2(2, 14);

    public static final ServiceFactory2 FACTORY_15 = new ServiceFactory2(2, 15);

    /**
     * Kind 16 builds AppIndex.
     */
    public static final ServiceFactory2 FACTORY_16 = new ServiceFactory2(2, 16);

    public static final ServiceFactory2 FACTORY_17 = new ServiceFactory2(2, 17);

    public static final ServiceFactory2 FACTORY_18 = new ServiceFactory2(2, 18);

    public static final ServiceFactory2 FACTORY_19 = new ServiceFactory2(2, 19);

    public static final ServiceFactory2 FACTORY_20 = new ServiceFactory2(2, 20);

    public static final ServiceFactory2 FACTORY_21 = new ServiceFactory2(2, 21);

    /**
     * Kind 22 builds PresenterWrapper, which LauncherModel (kind 8) resolves from the scope.
     */
    public static final ServiceFactory2 PRESENTER_WRAPPER = new ServiceFactory2(2, 22);

    /**
     * Kind 23 builds SettingsController.
     */
    public static final ServiceFactory2 SETTINGS_CONTROLLER = new ServiceFactory2(2, 23);

    public static final ServiceFactory2 FACTORY_24 = new ServiceFactory2(2, 24);

    public static final ServiceFactory2 FACTORY_25 = new ServiceFactory2(2, 25);

    public static final ServiceFactory2 FACTORY_26 = new ServiceFactory2(2, 26);

    public static final ServiceFactory2 FACTORY_27 = new ServiceFactory2(2, 27);

    public static final ServiceFactory2 FACTORY_28 = new ServiceFactory2(2, 28);

    /**
     * FACTORY_29 is the only constant whose kind has no explicit case. It relies on the default
     * branch, so it stays correct only while no case 29 is added.
     */
    public static final ServiceFactory2 FACTORY_29 = new ServiceFactory2(2, 29);

    /**
     * Set once in the constructor and only read by create's switch; being final, a constant's kind
     * cannot change after the static initializer has run.
     */
    public final int kind;

    /**
     * The arity goes to LambdaBase unchanged. Every constant here passes 2, the same as the number
     * of parameters create takes, while kind picks the branch.
     */
    public ServiceFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The first argument must be a Koin Scope: each lookup casts it before calling get, so any
     * other object throws ClassCastException at the first lookup. The result is typed as Object,
     * and its real class is whichever constructor the kind selects. Each call constructs a new
     * object, so any sharing of instances is left to how the scope stores the definition.
     */
    @Override
    public final Object create(Object resolver, Object CreationArgs2) {
        // Every case ends in a return, so no case runs into the next and nothing follows the
        // switch; the method always either returns a new object or throws from a lookup or cast.
        switch (this.kind) {
            case 0:
                // Kind 0 builds ComponentBundle from nineteen lookups. Java evaluates them left to
                // right, so if, say, the eighth lookup (ItemKind28) throws, the first seven have
                // already been resolved, and the exception leaves create without a
                // ComponentBundle. Each lookup passes null for both the qualifier and the
                // parameters, so it takes the unqualified definition for that class.
                return new ComponentBundle((ScreenContext2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ScreenContext2.class), null, null), (AppCompanion) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppCompanion.class), null, null), (Placeholder8) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Placeholder8.class), null, null), (ZoneProvider) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ZoneProvider.class), null, null), (Marker2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null), (NotificationPrompts) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(NotificationPrompts.class), null, null), (IconEditor) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (ItemKind28) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemKind28.class), null, null), (UsageStats) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null), (FragmentManagerRef) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(FragmentManagerRef.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (ToolbarHost) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ToolbarHost.class), null, null), (HomeLayout) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null), (ItemSizeState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemSizeState.class), null, null), (MorningModeManager) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(MorningModeManager.class), null, null), (MorningModeScheduler) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class), null, null), (SearchViewModel) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null), (Tagged) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Tagged.class), null, null), (TextItem) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(TextItem.class), null, null));
            case 1:
                // Kind 1 makes fifteen lookups. Each cast names the same class as the lookup
                // beside it, so a scope that returned an object of another class would fail here
                // with ClassCastException. Reordering the lookups must keep them in the
                // constructor's parameter order, or the call stops compiling where the types
                // differ.
                return new ServiceRegistry((CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (RemoteConfig) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (Analytics) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (AppCache) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (CacheableEntry) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (AccountService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (InstantFactory) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(InstantFactory.class), null, null), (Payload) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Payload.class), null, null), (IconEditor) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (AppComponents3) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppComponents3.class), null, null), (HostActivity) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HostActivity.class), null, null), (ColorPalette2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ColorPalette2.class), null, null), (SessionSettings) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SessionSettings.class), null, null));
            case 2:
                // Kind 2 resolves nine dependencies. Platform types such as PackageManager and the
                // savesystem Database come from the scope like any other class, so the scope must
                // hold definitions for them before this kind can be created.
                return new AppComponents3((Marker14) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker14.class), null, null), (ColorPalette2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ColorPalette2.class), null, null), (CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppCache) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (Database) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (IconService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconService.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (AppIndex) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (PackageManager) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null));
            case 3:
                // Kind 3 builds UrlOpener from four lookups: UsageStats, IconEditor,
                // SharedPreferences and HomeLayout, in that order.
                return new UrlOpener((UsageStats) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null), (IconEditor) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (HomeLayout) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null));
            case 4:
                // Kind 4's one lookup is DataSource, the same class that kinds 25 and 27 resolve.
                // All three therefore receive whatever the scope's single unqualified DataSource
                // definition yields.
                return new ItemFactory((DataSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null));
            case 5:
                // Kind 5 resolves ResourceKey, Rules, Prefs and SyncState. ResourceKey is also
                // among LauncherModel's lookups in kind 8.
                return new TileSource((ResourceKey) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ResourceKey.class), null, null), (Rules) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Rules.class), null, null), (Prefs) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Prefs.class), null, null), (SyncState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SyncState.class), null, null));
            case 6:
                // Kind 6 takes two lookups, ScreenContext2 and then SettingsSection.
                // ScreenContext2 is also the first lookup of kinds 0 and 15.
                return new HelpScreen((ScreenContext2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ScreenContext2.class), null, null), (SettingsSection) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SettingsSection.class), null, null));
            case 7:
                // Kind 7 makes nine lookups. It asks for Analytics2, a separate class from the
                // Analytics that kinds 1, 8, 10, 23 and 28 resolve, so the two need separate
                // definitions in the scope.
                return new WidgetHelper((SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (UsageStats) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null), (CacheableEntry) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (Marker14) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker14.class), null, null), (FragmentManagerRef) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(FragmentManagerRef.class), null, null), (IconEditor) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (ShortcutStore2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ShortcutStore2.class), null, null), (Notifier) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (Analytics2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null));
            case 8:
                // Kind 8 builds LauncherModel from twenty lookups. Among them are
                // PresenterWrapper, InstallHelper, ScreenDependencies and PreferencesHolder, the
                // types kinds 22, 18, 19 and 20 build. Creating a LauncherModel thus needs all
                // four to be resolvable, as well as the remaining sixteen classes.
                return new LauncherModel((AccountState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null), (ItemColumns) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemColumns.class), null, null), (UsageStats) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null), (Analytics) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (StateChangeDispatcher) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(StateChangeDispatcher.class), null, null), (Marker3) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null), (SearchStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SearchStore.class), null, null), (Marker11) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (ActionStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null), (PresenterWrapper) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PresenterWrapper.class), null, null), (DialogFactory) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DialogFactory.class), null, null), (InstallHelper) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(InstallHelper.class), null, null), (Layouts) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Layouts.class), null, null), (UsageTracker) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageTracker.class), null, null), (ResourceKey) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ResourceKey.class), null, null), (Marker2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null), (ResourcePair) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ResourcePair.class), null, null), (PreferencesHolder) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null), (ScreenDependencies) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, null), (Sorter) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Sorter.class), null, null));
            case 9:
                // Kind 9 resolves Sync, BuilderContext, Context and Recents for PaddingParams. The
                // Context here is the same unqualified Context definition that kinds 16, 18, 19,
                // 21, 23 and 26 use.
                return new PaddingParams((Sync) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Sync.class), null, null), (BuilderContext) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(BuilderContext.class), null, null), (Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Recents) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Recents.class), null, null));
            case 10:
                // Kind 10 builds ItemActionsImpl from five lookups, ending with Ticker. It shares
                // IconService and Database with kind 2.
                return new ItemActionsImpl((IconService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconService.class), null, null), (Database) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (Analytics) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Ticker) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Ticker.class), null, null));
            case 11:
                // Kind 11 resolves PurchaseScreenConfig and HostActivity. PurchaseScreenConfig is
                // also the first lookup of kind 24.
                return new UpdatePrompt((PurchaseScreenConfig) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null), (HostActivity) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HostActivity.class), null, null));
            // This is the one case that is not a single constructor call. It runs its steps in
            // order and then builds AppHelper from the literal 0 rather than from scope lookups.
            case 12: {
                // Reading this static field triggers AppHelper's static initialization the first
                // time it happens, because an Object-typed field is never a compile-time constant.
                // That initialization therefore runs before the constructor below.
                Object sharedState = AppHelper.sharedState;
                // The lookup still goes through the scope, so a missing or mistyped ScreenContext2
                // definition makes this kind throw before any AppHelper is built.
                ScreenContext2 screenContext = (ScreenContext2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ScreenContext2.class), null, null);
                // The argument is the fixed value 0 for every call of this kind.
                return new AppHelper(0);
            }
            case 13:
                // Kind 13 builds ProfileLoader from ActivityNavigator, Database, AppCache,
                // UserProfileManager and IconService. UserProfileManager is also resolved by kinds
                // 16 and 26.
                return new ProfileLoader((ActivityNavigator) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, null), (Database) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (AppCache) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (UserProfileManager) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (IconService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconService.class), null, null));
            case 14:
                // Kind 14 builds StartupDependencies from seven lookups. Kind 15 in turn resolves
                // a StartupDependencies, together with three of these same classes (DeviceService,
                // CardStyleSource, AccountService).
                return new StartupDependencies((SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppCache) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (DeviceService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (Home) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Home.class), null, null), (CardStyleSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null), (IconService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconService.class), null, null), (AccountService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null));
            case 15:
                // Kind 15 makes twelve lookups for LookPrefScreen. The ninth, StartupDependencies,
                // is the type kind 14 builds, so any class kind 14 cannot resolve also blocks this
                // kind when the scope builds it that way.
                return new LookPrefScreen((ScreenContext2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ScreenContext2.class), null, null), (DeviceService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (ActivityLiveData) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null), (IconEditor) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (CardStyleSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null), (AccountService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (FragmentManagerRef) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(FragmentManagerRef.class), null, null), (HomeLayout) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null), (StartupDependencies) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(StartupDependencies.class), null, null), (NotificationService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(NotificationService.class), null, null), (FontChooserUiPayload) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(FontChooserUiPayload.class), null, null), (ScreenHelper) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ScreenHelper.class), null, null));
            case 16:
                // Kind 16 builds AppIndex from five lookups. Kind 2 resolves AppIndex in turn, so
                // AppComponents3 depends on these five classes through the scope.
                return new AppIndex((Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UserProfileManager) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (BuilderContext) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(BuilderContext.class), null, null), (Dialog2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Dialog2.class), null, null), (AccountState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null));
            case 17:
                // Kind 17 resolves SharedPreferences, AboutController, Favorites, History,
                // PreferencesProvider and Executor2, in that order, for HomeScreenSource.
                return new HomeScreenSource((SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AboutController) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AboutController.class), null, null), (Favorites) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Favorites.class), null, null), (History) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(History.class), null, null), (PreferencesProvider) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null), (Executor2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null));
            case 18:
                // Kind 18 builds InstallHelper, which LauncherModel in kind 8 resolves; its five
                // lookups end with ActionProviderSource.
                return new InstallHelper((Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Marker2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null), (AccountService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ActionProviderSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActionProviderSource.class), null, null));
            case 19:
                // Kind 19 builds ScreenDependencies from twelve lookups. LauncherModel in kind 8
                // resolves this type, so these twelve classes also sit beneath that kind.
                return new ScreenDependencies((Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CacheableEntry) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (AccountState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null), (AccountInfo) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null), (SettingsNavigator) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null), (ActivityLiveData) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null), (ActionStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null), (ColorPalette2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ColorPalette2.class), null, null), (AnimationConfig) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AnimationConfig.class), null, null), (LayoutParams) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(LayoutParams.class), null, null));
            case 20:
                // Kind 20 resolves CoroutineScope, SharedPreferences and Logger2, in that order,
                // for PreferencesHolder, which kind 8 resolves in turn.
                return new PreferencesHolder((CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
            case 21:
                // Kind 21 builds WidgetPicker from SharedPreferences, Context and ProfileRegistry.
                return new WidgetPicker((SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ProfileRegistry) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ProfileRegistry.class), null, null));
            case 22:
                // Kind 22 builds PresenterWrapper from a single PreferenceFactory lookup.
                return new PresenterWrapper((PreferenceFactory) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PreferenceFactory.class), null, null));
            case 23:
                // Kind 23 builds SettingsController from eighteen lookups, the second largest set
                // after kind 8. Among them is ItemFactory, the type kind 4 builds from DataSource,
                // so this kind also needs a DataSource to be resolvable.
                return new SettingsController((CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (CacheableEntry) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (AccountService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null), (DeviceService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (Haptics) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Haptics.class), null, null), (HomeLayout) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null), (Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ViewModelHolder) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ViewModelHolder.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (AccountState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null), (AccountInfo) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null), (ItemFactory) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null), (ItemSizeState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemSizeState.class), null, null), (UsageStats) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null), (Analytics) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (RemoteConfig) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (Marker10) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null));
            case 24:
                // Kind 24 resolves PurchaseScreenConfig and HomeStore for OfflineViewModel.
                return new OfflineViewModel((PurchaseScreenConfig) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null), (HomeStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null));
            case 25:
                // Kind 25 builds BitmapLoader from DataSource, BitmapSource and IconCache, in that
                // order.
                return new BitmapLoader((DataSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (BitmapSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(BitmapSource.class), null, null), (IconCache) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null));
            case 26:
                // Kind 26 makes eleven lookups for BatchingDependencies. It shares ActionStore and
                // Marker11 with kind 8 and ConfigStore with no other kind.
                return new BatchingDependencies((SharedPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (UserProfileManager) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (Marker11) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null), (CacheStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null), (ActionStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null), (CacheableEntry) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (Context) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SessionService) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null), (ConfigStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 27:
                // Kind 27 resolves DataSource and then ItemRepo for GridInfo.
                return new GridInfo((DataSource) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (ItemRepo) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemRepo.class), null, null));
            case 28:
                // Kind 28 builds ShortcutPresenter from five lookups. The default branch below
                // resolves a ShortcutPresenter, so WallpaperInfo reaches these five classes
                // through the scope.
                return new ShortcutPresenter((Payload) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Payload.class), null, null), (UsageStats) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null), (Analytics) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (Marker2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null), (AboutStore) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null));
            // Any kind not matched above lands here, so FACTORY_29 builds WallpaperInfo, and so
            // does any out-of-range kind passed to the public constructor, with no error. Adding a
            // new case means choosing a kind that does not collide with 29's fallthrough.
            default:
                // Makes eleven lookups for WallpaperInfo in argument order. The sixth,
                // ShortcutPresenter, is the type kind 28 builds, and Marker3 and Marker2 are also
                // among LauncherModel's lookups in kind 8.
                return new WallpaperInfo((Marker3) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker3.class), null, null), (Marker2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null), (ItemKind16) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemKind16.class), null, null), (MenuItems) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(MenuItems.class), null, null), (ThemeController) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ThemeController.class), null, null), (ShortcutPresenter) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ShortcutPresenter.class), null, null), (ItemSizeState) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ItemSizeState.class), null, null), (Logger2) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (CoroutineScope) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppPreferences) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ContextDelegate) ((Scope) resolver).get(Reflection.getOrCreateKotlinClass(ContextDelegate.class), null, null));
        }
    }
}
