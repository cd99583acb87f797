package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Creates the component selected by {@link #kind}, resolving each constructor
 * argument from the given {@link Resolver}.
 */
public final class ComponentFactory extends LambdaBase implements SuspendFunction {

    /**
     * Selects which component create() builds. Values 0 through 28 each map to one concrete type;
     * any other value, including negatives, falls through to the default branch and builds a
     * SuspendCallable instead of failing.
     */
    public final int kind;

    /** Creates a factory for the given component kind.
     *
     * @param kind the dispatcher branch to execute.
     */
    public ComponentFactory(int kind) {
        // The arity of 2 matches create(), which takes exactly two arguments: the resolver and the
        // parameter holder.
        super(2);
        this.kind = kind;
    }

    /**
     * Lets a caller choose the arity passed to the base class. Only create() with two arguments is
     * shown here, so an arity other than 2 does not change how this class builds components.
     */
    public ComponentFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object create(Object resolverParam, Object paramsParam) {
        // The first argument must be a Resolver; anything else throws ClassCastException here
        // before any branch runs, so no component is half-built.
        Resolver resolver = (Resolver) resolverParam;
        // The parameter holder is cast but never read. The cast still fails fast if the second
        // argument is not a ParamsHolder, and a null passes because casting null succeeds.
        @SuppressWarnings("unused")
        ParamsHolder params = (ParamsHolder) paramsParam;
        // Each branch resolves its dependencies one at a time, in the order it writes them, and
        // then calls a constructor. Resolution order matters only if the resolver creates
        // dependencies lazily: an earlier resolve can build a shared instance that a later one
        // reuses. Reordering arguments must keep the constructor's parameter order, since several
        // branches pass more than one value of interface type.
        switch (kind) {
            // Every resolve call in this method passes null for both the qualifier and the
            // parameters, so each dependency is looked up by type alone. Two bindings of the same
            // type cannot be told apart here.
            case 0: {
                Context contextCtx = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                SharedPreferences sharedPreferencesCfg = (SharedPreferences) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                AccountSettings accountSettings = (AccountSettings) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(AccountSettings.class),
                        null, null);
                return new AccountConfig(contextCtx, sharedPreferencesCfg, accountSettings);
            }

            case 1: {
                // The only branch that needs nothing from the resolver, so it cannot fail on a
                // missing binding.
                return new DefaultValues();
            }

            case 2: {
                // The helper is built on the application context, not the resolved one.
                Context contextForDb = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                // getApplicationContext() ties the helper to the application lifetime, so holding
                // it does not keep an Activity context alive. The file name and schema version 1
                // are fixed; raising the version makes SQLiteOpenHelper run its upgrade path on
                // existing installs, and renaming the file starts from an empty database.
                return new ExoDatabaseHelper(contextForDb.getApplicationContext(),
                        "exoplayer_internal.db", null, 1);
            }

            // SyncWorker takes the resolved context as given; unlike case 2, it is not converted
            // to the application context.
            case 3: {
                Context contextForSync = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                CoroutineScope scopeCtx = (CoroutineScope) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                Scheduler schedulerCtx = (Scheduler) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Scheduler.class),
                        null, null);
                return new SyncWorker(contextForSync, scopeCtx, schedulerCtx);
            }

            case 4: {
                Context contextC = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                return new AppCompanion(contextC);
            }

            case 5: {
                Context contextE = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                SharedPreferences preferencesE = (SharedPreferences) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                return new Events(contextE, preferencesE);
            }

            // Eight dependencies are resolved in a row. If any binding is missing, the resolver's
            // failure surfaces before the constructor runs, so ContinuationHandler is never built
            // with a partial set.
            case 6: {
                HomeStore homeStoreC = (HomeStore) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(HomeStore.class),
                        null, null);
                Context contextC2 = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                MapperImpl mapperImplC = (MapperImpl) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(MapperImpl.class),
                        null, null);
                Analytics analyticsC = (Analytics) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Analytics.class),
                        null, null);
                Tracker trackerC = (Tracker) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Tracker.class),
                        null, null);
                SharedPreferences sharedPreferencesC = (SharedPreferences) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                RemoteConfig remoteConfigC = (RemoteConfig) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class),
                        null, null);
                ActivityHost activityHostC = (ActivityHost) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class),
                        null, null);
                // The argument order must match the ContinuationHandler constructor exactly:
                // HomeStore, Context, MapperImpl, Analytics, Tracker, SharedPreferences,
                // RemoteConfig, ActivityHost.
                return new ContinuationHandler(homeStoreC, contextC2, mapperImplC, analyticsC,
                        trackerC, sharedPreferencesC, remoteConfigC, activityHostC);
            }

            case 7: {
                HomeStore homeStoreA = (HomeStore) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(HomeStore.class),
                        null, null);
                AccountRef accountRefA = (AccountRef) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(AccountRef.class),
                        null, null);
                MapperImpl mapperImplA = (MapperImpl) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(MapperImpl.class),
                        null, null);
                ActivityHost activityHostA = (ActivityHost) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class),
                        null, null);
                Context contextA = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                return new AccountSync(homeStoreA, accountRefA, mapperImplA, activityHostA, contextA);
            }

            case 8: {
                Context contextR = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                SharedPreferences prefsR = (SharedPreferences) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                ActivityLiveData liveDataR = (ActivityLiveData) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityLiveData.class),
                        null, null);
                CoroutineScope scopeR = (CoroutineScope) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                // ResolverBase is built as a component in its own right here, from the resolved
                // context, preferences, live data and scope.
                return new ResolverBase(contextR, prefsR, liveDataR, scopeR);
            }
            case 9: {
                ItemRepository itemsLib = (ItemRepository) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
                ItemNavigator navigatorLib = (ItemNavigator) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ItemNavigator.class), null, null);
                PopupPresenter presenterLib = (PopupPresenter) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(PopupPresenter.class), null, null);
                return new ListItemBuilder(itemsLib, navigatorLib, presenterLib);
            }

            case 10: {
                ItemRepository itemsPres = (ItemRepository) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
                ItemBinder binderPres = (ItemBinder) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ItemBinder.class), null, null);
                return new ItemPresenter(itemsPres, binderPres);
            }

            case 11: {
                ActivityHost hostMirror = (ActivityHost) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                RemoteConfig configMirror = (RemoteConfig) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new SettingsMirror(hostMirror, configMirror);
            }

            // The local named cache12 holds a RemoteConfig, not a cache. It goes into the sixth
            // constructor slot, right after ProfileCache, so keep those two in that order.
            case 12: {
                ProfileSource profileSource = (ProfileSource) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null);
                CoroutineScope scope12 = (CoroutineScope) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences prefs12 = (SharedPreferences) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Context ctx12 = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ProfileCache profileCache12 = (ProfileCache) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ProfileCache.class), null, null);
                RemoteConfig cache12 = (RemoteConfig) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                LoadData loadData12 = (LoadData) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(LoadData.class), null, null);
                ConnectivityMonitor connectivity12 = (ConnectivityMonitor) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                // The eight arguments follow the ProfileRepository constructor order. Keep
                // RemoteConfig after ProfileCache.
                return new ProfileRepository(profileSource, scope12, prefs12, ctx12, profileCache12,
                        cache12, loadData12, connectivity12);
            }

            // The locals in the case 13 and 14 blocks reuse names from other cases. Each case body
            // is its own braced block, so the names do not clash; removing the braces would turn
            // the repeats into duplicate-variable compile errors.
            case 13: {
                CoroutineScope scopeC = (CoroutineScope) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                Context contextC = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                Analytics analyticsC = (Analytics) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Analytics.class),
                        null, null);
                return new BillingClientImpl(scopeC, contextC, analyticsC);
            }

            case 14: {
                CoroutineScope scopeC = (CoroutineScope) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                HomeStore homeStoreC = (HomeStore) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(HomeStore.class),
                        null, null);
                ConnectivityMonitor connectivityC = (ConnectivityMonitor) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class),
                        null, null);
                AccountRef accountRefC = (AccountRef) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(AccountRef.class),
                        null, null);
                ActivityHost activityHostC = (ActivityHost) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class),
                        null, null);
                InviteService inviteServiceC = (InviteService) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(InviteService.class),
                        null, null);
                return new ListProcessor(scopeC, homeStoreC, connectivityC, accountRefC,
                        activityHostC, inviteServiceC);
            }

            case 15: {
                Context ctxUpd = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                HomeStore hsUpd = (HomeStore) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
                ActivityHost hostUpd = (ActivityHost) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                // Events is resolved from the resolver, not built inline. Within this factory it
                // is built by case 5, so which instance this receives depends on how the resolver
                // binds that type.
                Events eventsUpd = (Events) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Events.class), null, null);
                return new UpdateCoordinator(ctxUpd, hsUpd, hostUpd, eventsUpd);
            }

            case 16: {
                Context ctxCl = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ConfigLoader(ctxCl);
            }

            // The locals are typed Object and cast twice, once when resolved and once when passed
            // in. The first cast already fails on a wrong type, so a mismatch surfaces at the
            // resolve line, not inside the constructor call.
            case 17: {
                Object appCompanionArg = (AppCompanion) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(AppCompanion.class), null, null);
                Object remoteConfigArg = (RemoteConfig) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object preferencesArg = (SharedPreferences) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object accountStateArg = (AccountState) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                Object actionStoreArg = (ActionStore) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ActionStore.class), null, null);
                Object cacheableEntryArg = (CacheableEntry) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                Object analyticsArg = (Analytics) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Object payloadArg = (Payload) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Payload.class), null, null);
                Object activityHostArg = (ActivityHost) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                // The nine arguments follow the OnboardingCards constructor order; every value is
                // already checked by the casts above.
                return new OnboardingCards(
                    (AppCompanion) appCompanionArg,
                    (RemoteConfig) remoteConfigArg,
                    (SharedPreferences) preferencesArg,
                    (AccountState) accountStateArg,
                    (ActionStore) actionStoreArg,
                    (CacheableEntry) cacheableEntryArg,
                    (Analytics) analyticsArg,
                    (Payload) payloadArg,
                    (ActivityHost) activityHostArg
                );
            }

            case 18: {
                CoroutineScope scopeC = (CoroutineScope) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Context contextC = (Context) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences prefsC = (SharedPreferences) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ActivityLiveData liveDataC = (ActivityLiveData) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                AccountState acctStateC = (AccountState) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                Analytics analyticsC = (Analytics) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                AppCache appCacheC = (AppCache) resolver.resolve(
                        Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
                return new FontManager(scopeC, contextC, prefsC, liveDataC,
                        acctStateC, analyticsC, appCacheC);
            }

            // Here the resolved values stay untyped until the constructor call. A wrongly bound
            // type is only caught by the casts inside the new SlotManager expression, after all
            // eleven lookups have run.
            case 19: {
                Object loadData = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(LoadData.class), null, null);
                Object gridInfo = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(GridInfo.class), null, null);
                Object itemConverter = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ItemConverter.class), null, null);
                Object slotItemFactory = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SlotItemFactory.class), null, null);
                Object itemFactory = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null);
                Object remoteConfig = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object actionStore = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(ActionStore.class), null, null);
                // Database comes from dralalio.launcher.savesystem, as the import shows; another
                // type named Database elsewhere would need a different import.
                Object database = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object preferences = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object profileManager = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
                Object repositoryConfig = resolver.resolve(
                        Reflection.getOrCreateKotlinClass(RepositoryConfig.class), null, null);
                return new SlotManager(
                        (LoadData) loadData,
                        (GridInfo) gridInfo,
                        (ItemConverter) itemConverter,
                        (SlotItemFactory) slotItemFactory,
                        (ItemFactory) itemFactory,
                        (RemoteConfig) remoteConfig,
                        (ActionStore) actionStore,
                        (Database) database,
                        (SharedPreferences) preferences,
                        (UserProfileManager) profileManager,
                        (RepositoryConfig) repositoryConfig);
            }

            // As in case 19, the casts are deferred to the constructor call, so a wrong binding
            // surfaces only after all five lookups.
            case 20: {
                Object scope  = resolver.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object dao    = resolver.resolve(Reflection.getOrCreateKotlinClass(FeedDao.class),     null, null);
                Object cache  = resolver.resolve(Reflection.getOrCreateKotlinClass(AppCache.class),  null, null);
                Object loadRef = resolver.resolve(Reflection.getOrCreateKotlinClass(LoadData.class),      null, null);
                Object prefs  = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new ActionHolder(
                    (CoroutineScope) scope,
                    (FeedDao) dao,
                    (AppCache) cache,
                    (LoadData) loadRef,
                    (SharedPreferences) prefs);
            }

            case 21: {
                Object coroutineScope = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object context = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object sharedPreferences = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object liveData = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                Object colorSource = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ColorSource.class), null, null);
                Object configService = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ConfigService.class), null, null);
                Object analytics = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Object install = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Install.class), null, null);
                Object flagStore = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(FlagStore.class), null, null);
                // ThemeController is imported from dralalio.launcher.theming. The nine casts follow
                // that constructor's parameter order.
                return new ThemeController(
                    (CoroutineScope) coroutineScope,
                    (Context) context,
                    (SharedPreferences) sharedPreferences,
                    (ActivityLiveData) liveData,
                    (ColorSource) colorSource,
                    (ConfigService) configService,
                    (Analytics) analytics,
                    (Install) install,
                    (FlagStore) flagStore);
            }

            case 22: {
                Object context = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object preferences = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object accountState = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                Object cacheableEntry = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                Object remoteConfig = resolver.resolve(
                    Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new PrefsStore(
                    (Context) context,
                    (SharedPreferences) preferences,
                    (AccountState) accountState,
                    (CacheableEntry) cacheableEntry,
                    (RemoteConfig) remoteConfig
                );
            }

            // The arguments follow the DefaultLauncherManager constructor: Context, RemoteConfig,
            // SharedPreferences, UsageRecorder, ActivityLiveData.
            case 23: {
                Context ctx = (Context) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                RemoteConfig config = (RemoteConfig) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                UsageRecorder usage = (UsageRecorder) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(UsageRecorder.class), null, null);
                ActivityLiveData liveData = (ActivityLiveData) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                return new DefaultLauncherManager(ctx, config, prefs, usage, liveData);
            }

            case 24: {
                Context ctx      = (Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Database db    = (Database) resolver.resolve(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                DeviceService ds = (DeviceService) resolver.resolve(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null);
                ConfigService cs  = (ConfigService) resolver.resolve(Reflection.getOrCreateKotlinClass(ConfigService.class), null, null);
                // Resolved but not passed to the store.
                ActivityHost host = (ActivityHost) resolver.resolve(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                return new DeviceStore(ctx, prefs, db, ds, cs);
            }

            // Both case 25 and the default branch resolve TaskQueue. Whether they share one
            // instance depends on how the resolver binds that type.
            case 25: {
                Context ctx       = (Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                TaskQueue taskQueue  = (TaskQueue) resolver.resolve(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                CoroutineScope scope   = (CoroutineScope) resolver.resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                UsageRecorder usage = (UsageRecorder) resolver.resolve(Reflection.getOrCreateKotlinClass(UsageRecorder.class), null, null);
                Database db       = (Database) resolver.resolve(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                return new UsageEventRegistryHolder(ctx, taskQueue, scope, usage, db);
            }

            case 26: {
                Context context = (Context) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                FlagStore flags = (FlagStore) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(FlagStore.class), null, null);
                AccountState accountState = (AccountState) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                return new TemperatureUnitProvider(context, preferences, flags, accountState);
            }

            case 27: {
                Context context = (Context) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScope scope = (CoroutineScope) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences preferences = (SharedPreferences) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                return new WidgetStore(context, scope, preferences);
            }

            case 28: {
                Context context = (Context) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ActivityLiveData liveData = (ActivityLiveData) resolver.resolve(
                    Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                return new LocationFetcher(context, liveData);
            }

            // Any kind outside 0..28 lands here, so a mistyped kind quietly builds a
            // SuspendCallable rather than throwing. Adding a new kind means adding an explicit
            // case before this branch.
            default: {
                Context ctx = (Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CallbackHolder callbacks = (CallbackHolder) resolver.resolve(Reflection.getOrCreateKotlinClass(CallbackHolder.class), null, null);
                TaskQueue taskQueue = (TaskQueue) resolver.resolve(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                SettingsNavigator navigator = (SettingsNavigator) resolver.resolve(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null);
                UserProfileManager profiles = (UserProfileManager) resolver.resolve(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
                return new SuspendCallable(ctx, callbacks, taskQueue, navigator, profiles);
            }
        }
    }
}
