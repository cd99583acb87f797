/*
 * Builds one dependency-injection component per call, the component chosen by the fixed kind given
 * at construction. invoke receives a Koin Scope and a ParametersHolder, and the kind selects one
 * switch branch: cases 0 to 28, with every other value going to the default branch. Except for
 * kind 1, each branch looks up its constructor arguments from the scope one by one, by Kotlin
 * class, with no qualifier and no parameters. It then passes them to the component's constructor
 * in the order they were fetched. No state is shared between calls except the final kind.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import org.koin.core.scope.Scope;

/**
 * Creates the component selected by {@link #kind}, resolving each constructor
 * argument from the given {@link Resolver}.
 */
public final class ComponentFactory extends LambdaBase implements Function2 {

    /**
     * Selects the branch that invoke runs, and is final, so an instance builds the same component
     * type for its whole life. Values 0 to 28 each have their own case; any other value, negatives
     * included, falls to the default branch and yields a SuspendCallable.
     */
    public final int kind;

    /** Creates a factory for the given component kind.
     *
     * @param kind the dispatcher branch to execute.
     */
    public ComponentFactory(int kind) {
        // Passes 2 as the arity, matching the two arguments invoke takes: the resolver scope and
        // the parameters holder.
        super(2);
        this.kind = kind;
    }

    /**
     * Lets the caller choose the arity handed to the base class; invoke still declares exactly two
     * arguments whatever value is passed here, and kind works the same as in the other
     * constructor.
     */
    public ComponentFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Every branch ends in a constructor call, so each invocation returns a fresh component
     * object, though its arguments are whatever the scope supplies. Lookups run strictly in the
     * order written, so if one throws, the lookups before it have already run and the component is
     * never constructed.
     */
    @Override
    public Object invoke(Object resolverParam, Object paramsParam) {
        // A first argument that is not a Scope throws ClassCastException here, before any branch
        // runs or any lookup happens.
        Scope resolver = (Scope) resolverParam;
        @SuppressWarnings("unused")
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsParam;
        // Example: kind 3 fetches Context, then CoroutineScope, then Scheduler, and returns new
        // SyncWorker with those three values in that order.
        switch (kind) {
            case 0: {
                // Each lookup passes the Kotlin class of the wanted type and null for both
                // qualifier and parameters, so the scope answers with its unqualified binding for
                // that type; the explicit cast then checks the returned object before it is
                // stored.
                Context contextCtx = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                SharedPreferences sharedPreferencesCfg = (SharedPreferences) resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                AccountSettings accountSettings = (AccountSettings) resolver.get(
                        Reflection.getOrCreateKotlinClass(AccountSettings.class),
                        null, null);
                // Takes Context, SharedPreferences and AccountSettings in exactly the order they
                // were resolved above.
                return new FirebaseAnalyticsController(contextCtx, sharedPreferencesCfg, accountSettings);
            }

            case 1: {
                // The only branch that never touches the resolver: the constructor takes no
                // arguments, so this kind succeeds even when the scope binds nothing.
                return new Resources2Impl();
            }

            case 2: {
                // The helper is built on the application context, not the resolved one.
                Context contextForDb = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                // The provider receives the same Context object resolved just above; this branch
                // looks up no other context.
                return new androidx.media3.database.StandaloneDatabaseProvider(contextForDb);
            }

            case 3: {
                Context contextForSync = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                CoroutineScope scopeCtx = (CoroutineScope) resolver.get(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                Scheduler schedulerCtx = (Scheduler) resolver.get(
                        Reflection.getOrCreateKotlinClass(Scheduler.class),
                        null, null);
                // Context, CoroutineScope and Scheduler go to the constructor in lookup order.
                return new SyncWorker(contextForSync, scopeCtx, schedulerCtx);
            }

            case 4: {
                Context contextC = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                // Single-argument branch: one Context lookup, then construction.
                return new AppCompanion(contextC);
            }

            case 5: {
                Context contextE = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                SharedPreferences preferencesE = (SharedPreferences) resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                // Example: kind 5 resolves a Context and a SharedPreferences and returns new
                // Events(context, preferences).
                return new Events(contextE, preferencesE);
            }

            case 6: {
                // Eight lookups in a fixed order, from HomeStore first to ActivityHost last, and
                // the constructor receives them in that same order.
                HomeStore homeStoreC = (HomeStore) resolver.get(
                        Reflection.getOrCreateKotlinClass(HomeStore.class),
                        null, null);
                Context contextC2 = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                MapperImpl mapperImplC = (MapperImpl) resolver.get(
                        Reflection.getOrCreateKotlinClass(MapperImpl.class),
                        null, null);
                Analytics analyticsC = (Analytics) resolver.get(
                        Reflection.getOrCreateKotlinClass(Analytics.class),
                        null, null);
                Tracker trackerC = (Tracker) resolver.get(
                        Reflection.getOrCreateKotlinClass(Tracker.class),
                        null, null);
                SharedPreferences sharedPreferencesC = (SharedPreferences) resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                RemoteConfig remoteConfigC = (RemoteConfig) resolver.get(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class),
                        null, null);
                ActivityHost activityHostC = (ActivityHost) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class),
                        null, null);
                // Argument order must match the ContinuationHandler constructor; the casts above
                // fix each value's static type, so a swap between differently typed slots fails to
                // compile rather than at runtime.
                return new ContinuationHandler(homeStoreC, contextC2, mapperImplC, analyticsC,
                        trackerC, sharedPreferencesC, remoteConfigC, activityHostC);
            }

            case 7: {
                // Looks up HomeStore, MapperImpl, ActivityHost and Context just as kind 6 does;
                // each branch fetches them separately, so whether two components share one
                // instance depends on how the scope binds those types.
                HomeStore homeStoreA = (HomeStore) resolver.get(
                        Reflection.getOrCreateKotlinClass(HomeStore.class),
                        null, null);
                AccountRef accountRefA = (AccountRef) resolver.get(
                        Reflection.getOrCreateKotlinClass(AccountRef.class),
                        null, null);
                MapperImpl mapperImplA = (MapperImpl) resolver.get(
                        Reflection.getOrCreateKotlinClass(MapperImpl.class),
                        null, null);
                ActivityHost activityHostA = (ActivityHost) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class),
                        null, null);
                Context contextA = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                // Five arguments in lookup order, with the AccountRef in the second slot.
                return new PurchaseSync(homeStoreA, accountRefA, mapperImplA, activityHostA, contextA);
            }

            case 8: {
                // Same four types kind 21 starts with (Context, SharedPreferences,
                // ActivityLiveData, CoroutineScope), but fetched in a different order here.
                Context contextR = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                SharedPreferences prefsR = (SharedPreferences) resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        null, null);
                ActivityLiveData liveDataR = (ActivityLiveData) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityLiveData.class),
                        null, null);
                CoroutineScope scopeR = (CoroutineScope) resolver.get(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                // Receives context, preferences, live data and scope in that order.
                return new ResolverBase(contextR, prefsR, liveDataR, scopeR);
            }
            case 9: {
                // What is fetched is decided by the class literal, not the local name:
                // navigatorLib holds the ItemRepository binding and presenterLib the
                // PopupPresenter binding.
                ItemStateSource itemsLib = (ItemStateSource) resolver.get(
                        Reflection.getOrCreateKotlinClass(ItemStateSource.class), null, null);
                ItemRepository navigatorLib = (ItemRepository) resolver.get(
                        Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
                PopupPresenter presenterLib = (PopupPresenter) resolver.get(
                        Reflection.getOrCreateKotlinClass(PopupPresenter.class), null, null);
                return new ListItemBuilder(itemsLib, navigatorLib, presenterLib);
            }

            case 10: {
                // Reuses the ItemRepository type that kind 9 also fetches, paired here with an
                // ItemBinder.
                ItemRepository itemsPres = (ItemRepository) resolver.get(
                        Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
                ItemBinder binderPres = (ItemBinder) resolver.get(
                        Reflection.getOrCreateKotlinClass(ItemBinder.class), null, null);
                return new ItemPresenter(itemsPres, binderPres);
            }

            case 11: {
                // ActivityHost first, then RemoteConfig, matching the SettingsMirror constructor
                // order.
                ActivityHost hostMirror = (ActivityHost) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                RemoteConfig configMirror = (RemoteConfig) resolver.get(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new SettingsMirror(hostMirror, configMirror);
            }

            case 12: {
                // Eight lookups; the sixth is a RemoteConfig even though its local is named
                // cache12, and it goes into the sixth constructor slot, right after the
                // ProfileCache.
                ProfileSource profileSource = (ProfileSource) resolver.get(
                        Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null);
                CoroutineScope scope12 = (CoroutineScope) resolver.get(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences prefs12 = (SharedPreferences) resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Context ctx12 = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ProfileCache profileCache12 = (ProfileCache) resolver.get(
                        Reflection.getOrCreateKotlinClass(ProfileCache.class), null, null);
                RemoteConfig cache12 = (RemoteConfig) resolver.get(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                LoadData loadData12 = (LoadData) resolver.get(
                        Reflection.getOrCreateKotlinClass(LoadData.class), null, null);
                ConnectivityMonitor connectivity12 = (ConnectivityMonitor) resolver.get(
                        Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                // Arguments follow lookup order: ProfileSource, CoroutineScope, SharedPreferences,
                // Context, ProfileCache, RemoteConfig, LoadData, ConnectivityMonitor.
                return new ProfileRepository(profileSource, scope12, prefs12, ctx12, profileCache12,
                        cache12, loadData12, connectivity12);
            }

            case 13: {
                // Local names such as contextC and analyticsC repeat those of other cases; this
                // compiles because each case body is its own braced block with its own scope.
                CoroutineScope scopeC = (CoroutineScope) resolver.get(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                Context contextC = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class),
                        null, null);
                Analytics analyticsC = (Analytics) resolver.get(
                        Reflection.getOrCreateKotlinClass(Analytics.class),
                        null, null);
                // Scope first, then Context, then Analytics, in lookup order.
                return new BillingClientImpl(scopeC, contextC, analyticsC);
            }

            case 14: {
                // Six lookups; ConnectivityMonitor and AccountRef are types that kinds 12 and 7
                // also fetch.
                CoroutineScope scopeC = (CoroutineScope) resolver.get(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                        null, null);
                HomeStore homeStoreC = (HomeStore) resolver.get(
                        Reflection.getOrCreateKotlinClass(HomeStore.class),
                        null, null);
                ConnectivityMonitor connectivityC = (ConnectivityMonitor) resolver.get(
                        Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class),
                        null, null);
                AccountRef accountRefC = (AccountRef) resolver.get(
                        Reflection.getOrCreateKotlinClass(AccountRef.class),
                        null, null);
                ActivityHost activityHostC = (ActivityHost) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class),
                        null, null);
                InviteService inviteServiceC = (InviteService) resolver.get(
                        Reflection.getOrCreateKotlinClass(InviteService.class),
                        null, null);
                // Constructor takes the six values in the order they were resolved.
                return new ListProcessor(scopeC, homeStoreC, connectivityC, accountRefC,
                        activityHostC, inviteServiceC);
            }

            case 15: {
                // Four lookups ending with Events, the type kind 5 constructs; here it is fetched
                // from the scope rather than built.
                Context ctxUpd = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                HomeStore hsUpd = (HomeStore) resolver.get(
                        Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
                ActivityHost hostUpd = (ActivityHost) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                Events eventsUpd = (Events) resolver.get(
                        Reflection.getOrCreateKotlinClass(Events.class), null, null);
                // Context, HomeStore, ActivityHost and Events, in that order.
                return new UpdateCoordinator(ctxUpd, hsUpd, hostUpd, eventsUpd);
            }

            case 16: {
                // Only a Context is needed; like kind 4, this branch has a single lookup.
                Context ctxCl = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ConfigLoader(ctxCl);
            }

            case 17: {
                // Each result is cast to its type right at the lookup, so a wrongly typed binding
                // throws ClassCastException before the next lookup runs; the locals are still
                // declared Object, so every value is cast a second time at the constructor call.
                Object appCompanionArg = (AppCompanion) resolver.get(
                    Reflection.getOrCreateKotlinClass(AppCompanion.class), null, null);
                Object remoteConfigArg = (RemoteConfig) resolver.get(
                    Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object preferencesArg = (SharedPreferences) resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object accountStateArg = (AccountState) resolver.get(
                    Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                Object actionStoreArg = (ActionStore) resolver.get(
                    Reflection.getOrCreateKotlinClass(ActionStore.class), null, null);
                Object cacheableEntryArg = (CacheableEntry) resolver.get(
                    Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                Object analyticsArg = (Analytics) resolver.get(
                    Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Object payloadArg = (Payload) resolver.get(
                    Reflection.getOrCreateKotlinClass(Payload.class), null, null);
                Object activityHostArg = (ActivityHost) resolver.get(
                    Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                // Nine arguments, passed in the same order they were resolved, from AppCompanion
                // first to ActivityHost last.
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
                // Seven lookups beginning with the CoroutineScope; the order here is the order the
                // FontManager constructor expects.
                CoroutineScope scopeC = (CoroutineScope) resolver.get(
                        Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Context contextC = (Context) resolver.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences prefsC = (SharedPreferences) resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                ActivityLiveData liveDataC = (ActivityLiveData) resolver.get(
                        Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                AccountState acctStateC = (AccountState) resolver.get(
                        Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                Analytics analyticsC = (Analytics) resolver.get(
                        Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                AppCache appCacheC = (AppCache) resolver.get(
                        Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
                // Scope, Context, preferences, live data, AccountState, Analytics and AppCache, in
                // lookup order.
                return new FontManager(scopeC, contextC, prefsC, liveDataC,
                        acctStateC, analyticsC, appCacheC);
            }

            case 19: {
                // Unlike kind 17, results here stay uncast Objects until the constructor call, so
                // a binding of the wrong type surfaces as ClassCastException only after all eleven
                // lookups have run.
                Object loadData = resolver.get(
                        Reflection.getOrCreateKotlinClass(LoadData.class), null, null);
                Object gridInfo = resolver.get(
                        Reflection.getOrCreateKotlinClass(GridInfo.class), null, null);
                Object itemConverter = resolver.get(
                        Reflection.getOrCreateKotlinClass(ItemConverter.class), null, null);
                Object slotItemFactory = resolver.get(
                        Reflection.getOrCreateKotlinClass(SlotItemFactory.class), null, null);
                Object itemFactory = resolver.get(
                        Reflection.getOrCreateKotlinClass(ItemFactory.class), null, null);
                Object remoteConfig = resolver.get(
                        Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                Object actionStore = resolver.get(
                        Reflection.getOrCreateKotlinClass(ActionStore.class), null, null);
                // Database comes from dralalio.launcher.savesystem, as the import shows; another
                // type named Database elsewhere would need a different import.
                Object database = resolver.get(
                        Reflection.getOrCreateKotlinClass(Database.class), null, null);
                Object preferences = resolver.get(
                        Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // UserProfileManager is also one of the five types the default branch fetches.
                Object profileManager = resolver.get(
                        Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
                Object repositoryConfig = resolver.get(
                        Reflection.getOrCreateKotlinClass(RepositoryConfig.class), null, null);
                // Eleven casts in the constructor's parameter order; LoadData first and
                // RepositoryConfig last.
                return new ItemManager(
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

            case 20: {
                // Five lookups kept as Object, cast only when FeedStore is constructed, as in kind
                // 19.
                Object scope  = resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object dao    = resolver.get(Reflection.getOrCreateKotlinClass(FeedDao.class),     null, null);
                Object cache  = resolver.get(Reflection.getOrCreateKotlinClass(AppCache.class),  null, null);
                Object loadRef = resolver.get(Reflection.getOrCreateKotlinClass(LoadData.class),      null, null);
                Object prefs  = resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Scope, FeedDao, AppCache, LoadData and SharedPreferences, in lookup order.
                return new FeedStore(
                    (CoroutineScope) scope,
                    (FeedDao) dao,
                    (AppCache) cache,
                    (LoadData) loadRef,
                    (SharedPreferences) prefs);
            }

            case 21: {
                // Nine lookups stored as Object, so type checks happen only in the casts at the
                // constructor call below.
                Object coroutineScope = resolver.get(
                    Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Object context = resolver.get(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object sharedPreferences = resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object liveData = resolver.get(
                    Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                // The AppStorage class literal decides what is fetched; the local name colorSource
                // does not affect the lookup.
                Object colorSource = resolver.get(
                    Reflection.getOrCreateKotlinClass(AppStorage.class), null, null);
                // Resolves the kotlinx.serialization Json binding; the same Json type is also
                // fetched by kind 24.
                Object configService = resolver.get(
                    Reflection.getOrCreateKotlinClass(Json.class), null, null);
                Object analytics = resolver.get(
                    Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                Object install = resolver.get(
                    Reflection.getOrCreateKotlinClass(Install.class), null, null);
                Object flagStore = resolver.get(
                    Reflection.getOrCreateKotlinClass(FlagStore.class), null, null);
                // ThemeController is imported from dralalio.launcher.theming. The nine casts follow
                // that constructor's parameter order.
                return new ThemeController(
                    (CoroutineScope) coroutineScope,
                    (Context) context,
                    (SharedPreferences) sharedPreferences,
                    (ActivityLiveData) liveData,
                    (AppStorage) colorSource,
                    (Json) configService,
                    (Analytics) analytics,
                    (Install) install,
                    (FlagStore) flagStore);
            }

            case 22: {
                // Five lookups held as Object and cast in the constructor call, in the same order
                // they were fetched.
                Object context = resolver.get(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object preferences = resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Object accountState = resolver.get(
                    Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                Object cacheableEntry = resolver.get(
                    Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                Object remoteConfig = resolver.get(
                    Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                return new PrefsStore(
                    (Context) context,
                    (SharedPreferences) preferences,
                    (AccountState) accountState,
                    (CacheableEntry) cacheableEntry,
                    (RemoteConfig) remoteConfig
                );
            }

            case 23: {
                // Five typed lookups, each cast on arrival.
                Context ctx = (Context) resolver.get(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                RemoteConfig config = (RemoteConfig) resolver.get(
                    Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                SharedPreferences prefs = (SharedPreferences) resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Fetches Analytics2, not Analytics; the two are separate classes, so each
                // resolves to its own binding.
                Analytics2 usage = (Analytics2) resolver.get(
                    Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                ActivityLiveData liveData = (ActivityLiveData) resolver.get(
                    Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                // Context, RemoteConfig, SharedPreferences, Analytics2 and ActivityLiveData, in
                // lookup order.
                return new DefaultLauncherManager(ctx, config, prefs, usage, liveData);
            }

            case 24: {
                // Six typed lookups, run in the order written.
                Context ctx      = (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences prefs = (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                Database db    = (Database) resolver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                DeviceService ds = (DeviceService) resolver.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null);
                Json cs  = (Json) resolver.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                // Resolved but not passed to the store.
                ActivityHost host = (ActivityHost) resolver.get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                // Passes Context, SharedPreferences, Database, DeviceService and Json in that
                // order.
                return new DeviceStore(ctx, prefs, db, ds, cs);
            }

            case 25: {
                // Five typed lookups; TaskQueue and Analytics2 also appear in the default branch
                // and kind 23.
                Context ctx       = (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                TaskQueue taskQueue  = (TaskQueue) resolver.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                CoroutineScope scope   = (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Analytics2 usage = (Analytics2) resolver.get(Reflection.getOrCreateKotlinClass(Analytics2.class), null, null);
                Database db       = (Database) resolver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                // Constructor takes the five values in lookup order, with the Database last.
                return new UsageEventRegistryHolder(ctx, taskQueue, scope, usage, db);
            }

            case 26: {
                // Four lookups: Context, SharedPreferences, FlagStore, AccountState.
                Context context = (Context) resolver.get(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                SharedPreferences preferences = (SharedPreferences) resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                FlagStore flags = (FlagStore) resolver.get(
                    Reflection.getOrCreateKotlinClass(FlagStore.class), null, null);
                AccountState accountState = (AccountState) resolver.get(
                    Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                // Arguments in lookup order, the AccountState last.
                return new TemperatureUnitProvider(context, preferences, flags, accountState);
            }

            case 27: {
                // Three lookups; the CoroutineScope is fetched between Context and
                // SharedPreferences to match the constructor order.
                Context context = (Context) resolver.get(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScope scope = (CoroutineScope) resolver.get(
                    Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                SharedPreferences preferences = (SharedPreferences) resolver.get(
                    Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // Context, scope and preferences, passed in the order resolved.
                return new WidgetStore(context, scope, preferences);
            }

            case 28: {
                // Two lookups, Context and ActivityLiveData.
                Context context = (Context) resolver.get(
                    Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ActivityLiveData liveData = (ActivityLiveData) resolver.get(
                    Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                // Context first, then the live data.
                return new LocationFetcher(context, liveData);
            }

            // Reached for every kind outside 0 to 28: for example kind 29 and kind -1 both land
            // here and build a SuspendCallable from five lookups.
            default: {
                Context ctx = (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CallbackHolder callbacks = (CallbackHolder) resolver.get(Reflection.getOrCreateKotlinClass(CallbackHolder.class), null, null);
                TaskQueue taskQueue = (TaskQueue) resolver.get(Reflection.getOrCreateKotlinClass(TaskQueue.class), null, null);
                SettingsNavigator navigator = (SettingsNavigator) resolver.get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null);
                UserProfileManager profiles = (UserProfileManager) resolver.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
                // Context, CallbackHolder, TaskQueue, SettingsNavigator and UserProfileManager go
                // to the constructor in lookup order.
                return new SuspendCallable(ctx, callbacks, taskQueue, navigator, profiles);
            }
        }
    }
}
