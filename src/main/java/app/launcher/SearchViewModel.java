package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The search settings model (Koin single, ServiceFactory4 case 1): the state that the search
 * settings sheet (SearchSettingsBuilder), its toggles (PreferenceToggleAction) and the search and
 * features screens share.
 *
 * The constructor takes the 9 dependencies in ServiceFactory4's order; a parameter whose Koin type
 * is not declared in the tree yet (SearchEngine, AppSettings, Vibrator2) is typed Object, as in
 * DisabledState. The Sesame integration (Haptics) is the sdk the sheet asks whether to show its
 * row. The dialog navigator and the permission checker are not among the arguments: they are taken
 * from the Koin root scope under the types they are registered as (Navigator, PermissionRequester).
 */
public final class SearchViewModel {
    public final AppRepository appRepository;
    public final SharedPreferences preferences;
    public final LaunchHelper launchHelper;
    public final CoroutineScope scope;
    /** The web search engine (SearchEngine). */
    public final Object searchEngine;
    public final Object appSettings;
    public final ItemRepository itemRepository;
    public final Object vibrator;
    /** The Sesame integration; the sheet casts it to the SDK's type. */
    public final Haptics sdk;
    /** The dialog navigator: sheets through dispatch, alerts through showAlert. */
    public final TaskDispatcher dispatcher;
    /** The runtime permission checker (a PermissionRequester). */
    public final Object permissionChecker;
    /** Whether contact search is on (its results need READ_CONTACTS; the settings row says when it is missing). */
    public final BooleanSetting permissionState;
    /** The account state and the Pro offer source of the Pro-gated search settings (contact search). */
    public final AccountState callbacks;
    public final Database2 actions;
    /** The web search suggestions setting (which engine suggests). */
    public final WebSearchSuggestionsController provider;
    /** The application context (the engine choice waits on its main thread: ActionLambda 27). */
    public final android.content.Context context;

    public SearchViewModel(AppRepository appRepository, SharedPreferences preferences,
            LaunchHelper launchHelper, CoroutineScope scope, Object searchEngine, Object appSettings,
            ItemRepository itemRepository, Object vibrator, Haptics haptics) {
        this.appRepository = appRepository;
        this.preferences = preferences;
        this.launchHelper = launchHelper;
        this.scope = scope;
        this.searchEngine = searchEngine;
        this.appSettings = appSettings;
        this.itemRepository = itemRepository;
        this.vibrator = vibrator;
        this.sdk = haptics;

        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        this.dispatcher = (TaskDispatcher) lookup(root, Navigator.class);
        this.permissionChecker = lookup(root, PermissionRequester.class);
        this.permissionState = new BooleanSetting(preferences, "dralalio.launcher.key.CONTACT_SEARCH_ENABLED", false);
        // Not every build binds these two yet (the upsell manager binds the offer source): absent,
        // the Pro-gated search settings show neither the pair nor an offer.
        this.callbacks = (AccountState) root.getOrNull(Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
        this.actions = (Database2) root.getOrNull(Reflection.getOrCreateKotlinClass(Database2.class), null, null);
        this.provider = new WebSearchSuggestionsController(preferences);
        this.context = (android.content.Context) lookup(root, android.content.Context.class);
    }

    private static Object lookup(Scope root, Class<?> type) {
        return root.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
