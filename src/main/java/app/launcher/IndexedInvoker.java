package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.play_store.PlayStoreClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import org.koin.core.scope.Scope;

/**
 * Koin definitions (a Koin Definition: Function2 of Scope and ParametersHolder) registered by
 * AccountScreenAction.init; the kind picks the instance built. A kind is filled where its built
 * class is known: from the secondary type its option binds (BindingOptions = TypeFilterOp,
 * SecondaryBindingOptions = ActionKind 22..29) and the one class that implements that type, or from
 * AccountScreenAction's class literal where that names an existing class looked up as such. The
 * other kinds throw when resolved (not at module load). b/ComponentFactory (unused, its type names
 * invented) looks like this group's decompiled original: its case arities and Context/SharedPreferences/
 * CoroutineScope positions agree with kinds 4, 6, 12, 14, 22, 24 and 25 here, so its cases are the best
 * hint for the kinds still unknown.
 */
public final class IndexedInvoker extends Lambda implements Function2 {
    public final int kind;

    public IndexedInvoker(int kind) {
        super(2);
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 2:
                // LicenseRepository (HomeScreenController's licence repository): AccountStateImpl is
                // its one implementation; it starts not Pro.
                return new AccountStateImpl();
            case 4:
                // Bound to AboutStore (ActionKind 22), which WidgetBinder implements.
                return new WidgetBinder((Context) get(scope, Context.class), (UserProfileManager) get(scope, UserProfileManager.class),
                        (ActivityLiveData) get(scope, ActivityLiveData.class), (CoroutineScope) get(scope, CoroutineScope.class),
                        (AppCache) get(scope, AppCache.class), (Rules) get(scope, Rules.class),
                        (NetworkService) get(scope, NetworkService.class));
            case 6:
                // Bound to Marker3 (ActionKind 24), which Prefs implements.
                return new Prefs((Analytics) get(scope, Analytics.class));
            case 8:
                // Registered as Login, bound to ChangelogHost (BIND_AUTH_PROVIDER): the rate prompt.
                return new Login((Context) get(scope, Context.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (Analytics) get(scope, Analytics.class), (IconEditor) get(scope, IconEditor.class));
            case 10:
                // Bound to FlagStore (ActionKind 27), which FlagStoreImpl implements.
                return new FlagStoreImpl((Context) get(scope, Context.class), (CoroutineScope) get(scope, CoroutineScope.class));
            case 12:
                // Bound to Drawer (TypeFilterOp 0): IconPackObserver casts its Drawer to IconShapeManager.
                return new IconShapeManager((Context) get(scope, Context.class), (SharedPreferences) get(scope, SharedPreferences.class));
            case 14:
                // Bound to ItemKind2 (TypeFilterOp 2): AnyconVotingTip casts its ItemKind2 to VoteRepository.
                return new VoteRepository((Options) get(scope, Options.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (HomeStore) get(scope, HomeStore.class), (AccountSource) get(scope, AccountSource.class),
                        (MapperImpl) get(scope, MapperImpl.class), (Json) get(scope, Json.class));
            case 11:
                // Registered as DefaultLauncherChecker, bound to OnboardingMarker.
                return new DefaultLauncherManager((Context) get(scope, Context.class), (RemoteConfig) get(scope, RemoteConfig.class),
                        (SharedPreferences) get(scope, SharedPreferences.class), (Analytics2) get(scope, Analytics2.class),
                        (ActivityLiveData) get(scope, ActivityLiveData.class));
            case 13:
                // Registered as PreferencesProvider, bound to ItemKind1 (TypeFilterOp 1).
                return new UsageReportManager((Analytics) get(scope, Analytics.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (RemoteConfig) get(scope, RemoteConfig.class), (UsageDataStore) get(scope, UsageDataStore.class),
                        (ErrorReporter2) get(scope, ErrorReporter2.class), (CacheableEntry) get(scope, CacheableEntry.class),
                        (WorkScheduler) get(scope, WorkScheduler.class), (CoroutineScope) get(scope, CoroutineScope.class),
                        (DefaultLauncherChecker) get(scope, DefaultLauncherChecker.class));
            case 17: {
                // Registered as PushTokenManager, bound to FeatureStore (TypeFilterOp 5): it listens to
                // the account manager's sign-in and sign-out.
                dralalio.launcher.fcm.FirebaseTokenManagerImpl tokenManager = new dralalio.launcher.fcm.FirebaseTokenManagerImpl();
                ((dralalio.launcher.niagarald.Manager) get(scope, ActivityHost.class)).getListeners().add(tokenManager);
                return tokenManager;
            }
            case 19:
                // Registered as PlayStoreClient (the literal names the install-referrer client of
                // dralalio.launcher.play_store, the one class of that package that reads the Play Store).
                return new PlayStoreClient((Context) get(scope, Context.class));
            case 20:
                // Bound to CardStyleSource (ActionKind 29), which IconPackRepository implements.
                return new IconPackRepository((Context) get(scope, Context.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (AccountService) get(scope, AccountService.class), (ResolvedCaches) get(scope, ResolvedCaches.class),
                        (Analytics) get(scope, Analytics.class), (BuilderContext) get(scope, BuilderContext.class),
                        (AccountState) get(scope, AccountState.class), (Marker10) get(scope, Marker10.class));
            case 21:
                // Registered as SearchEngine (BindingOptions.SEARCH_ENGINE): the search settings model
                // only keeps it, and no member of the type is in the sources.
                return new SearchEngine() { };
            case 22:
                // Bound to Home (TypeFilterOp 8): IconPackObserver casts its Home to IconSizeManager.
                return new IconSizeManager((Context) get(scope, Context.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (ThemeStore) get(scope, ThemeStore.class), (GestureDetector2) get(scope, GestureDetector2.class),
                        (PreferenceRegistry) get(scope, PreferenceRegistry.class));
            case 23:
                // Registered as HomeActivityHost, bound to Marker13 (TypeFilterOp 9): the installed icon packs.
                return new InstalledIconPacks((Context) get(scope, Context.class));
            case 24:
                // Bound to ItemKind10 (TypeFilterOp 10), which Notes implements.
                return new Notes((ConnectivityMonitor) get(scope, ConnectivityMonitor.class), (Options) get(scope, Options.class),
                        (Analytics) get(scope, Analytics.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (CoroutineScope) get(scope, CoroutineScope.class));
            case 25:
                // Registered as StateChangeDispatcher (looked up as such by ServiceFactory2); it registers
                // itself with the ActionHolder store it is built with.
                return new StateChangeDispatcher((ActionHolder) get(scope, ActionHolder.class));
            case 29:
                // Registered as Haptics: the Sesame integration (PinnedShortcutManager casts it to
                // SesameIntegrationImpl, the Java callers to Sdk).
                return new SesameIntegrationImpl((Context) get(scope, Context.class),
                        (UserProfileManager) get(scope, UserProfileManager.class));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
