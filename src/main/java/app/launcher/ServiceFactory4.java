/*
 * Packs many unrelated two-argument bodies into one function object, and the $kind value picks
 * which body invoke runs. Most kinds act as Koin definitions. Given a Scope and a
 * ParametersHolder, they resolve each constructor dependency from the scope by class, with no
 * qualifier and no parameters, and return a new object. Kind 28 instead returns an existing
 * Navigator binding. Kinds 5 to 8 are view callbacks that run an optional action or open a web
 * page and then return Unit, and kind 9 merges two coroutine contexts. Instances hold no state
 * besides the final kind, so one instance can serve any number of calls.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.coroutines.CoroutineContext;
import dralalio.launcher.theming.ThemeManager;

/**
 * Extends LambdaBase with the arity given to its constructor and implements Kotlin's Function2, so
 * callers reach every body through invoke with exactly two untyped arguments.
 */
public final class ServiceFactory4 extends LambdaBase implements Function2 {
    /**
     * Prebuilt shared instances exist only for kinds 0 through 8, each with arity 2, and
     * PROVIDER_KIND_n always runs case n of invoke. Any other kind, such as 9 or 28, needs an
     * instance made through the constructor.
     */
    public static final ServiceFactory4 PROVIDER_KIND_0 = new ServiceFactory4(2, 0);
    public static final ServiceFactory4 PROVIDER_KIND_1 = new ServiceFactory4(2, 1);
    public static final ServiceFactory4 PROVIDER_KIND_2 = new ServiceFactory4(2, 2);
    public static final ServiceFactory4 PROVIDER_KIND_3 = new ServiceFactory4(2, 3);
    public static final ServiceFactory4 PROVIDER_KIND_4 = new ServiceFactory4(2, 4);
    public static final ServiceFactory4 PROVIDER_KIND_5 = new ServiceFactory4(2, 5);
    public static final ServiceFactory4 PROVIDER_KIND_6 = new ServiceFactory4(2, 6);
    public static final ServiceFactory4 PROVIDER_KIND_7 = new ServiceFactory4(2, 7);
    public static final ServiceFactory4 PROVIDER_KIND_8 = new ServiceFactory4(2, 8);

    // Selects which of the merged two-argument lambdas this instance runs.
    public final int $kind;

    /**
     * Stores i without any check. A value outside 0 to 28 is accepted and later falls to the
     * default branch of invoke, so new ServiceFactory4(2, 99) builds a PreferenceRegistry. The
     * arity goes to LambdaBase, and every constant here passes 2, matching the two parameters of
     * invoke.
     */
    public ServiceFactory4(int arity, int i) {
        super(arity);
        this.$kind = i;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object first, Object second) {
        // Branches that produce a value return from inside the switch, while side-effect branches
        // break out and reach the final Unit return. Each branch casts its arguments to the types
        // it expects, so passing a View as first to a Koin kind throws ClassCastException before
        // anything is resolved.
        switch (this.$kind) {
            case 0: {
                Scope scope = (Scope) first;
                // params is declared in every Koin branch but never read, so no kind here forwards
                // caller-supplied parameters to a constructor.
                ParametersHolder params = (ParametersHolder) second;
                // Resolves twenty-three dependencies in argument order, left to right as Java
                // evaluates them. If one binding is missing, the ones before it have already been
                // resolved when the lookup fails. Every lookup passes null for both qualifier and
                // parameters, so the unqualified binding of each class is used.
                return new DisabledState((LauncherRepository) scope.get(Reflection.getOrCreateKotlinClass(LauncherRepository.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (LocalStorage) scope.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null), (CategoryStore) scope.get(Reflection.getOrCreateKotlinClass(CategoryStore.class), null, null), (AppFilter) scope.get(Reflection.getOrCreateKotlinClass(AppFilter.class), null, null), (GridState) scope.get(Reflection.getOrCreateKotlinClass(GridState.class), null, null), (AppGridController) scope.get(Reflection.getOrCreateKotlinClass(AppGridController.class), null, null), (UsageTracker) scope.get(Reflection.getOrCreateKotlinClass(UsageTracker.class), null, null), (BadgeProvider) scope.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (ActivityLiveData) scope.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null), (ItemLauncherState) scope.get(Reflection.getOrCreateKotlinClass(ItemLauncherState.class), null, null), (ItemActions) scope.get(Reflection.getOrCreateKotlinClass(ItemActions.class), null, null), (LaunchHelper) scope.get(Reflection.getOrCreateKotlinClass(LaunchHelper.class), null, null), (WallpaperState) scope.get(Reflection.getOrCreateKotlinClass(WallpaperState.class), null, null), (ThemeManager) scope.get(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (FolderRepository) scope.get(Reflection.getOrCreateKotlinClass(FolderRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Calls the SearchViewModel constructor on every invoke. Whether Koin hands out
                // that object once or each time depends on how the definition is registered, not
                // on this branch.
                return new SearchViewModel((AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (LaunchHelper) scope.get(Reflection.getOrCreateKotlinClass(LaunchHelper.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SearchEngine) scope.get(Reflection.getOrCreateKotlinClass(SearchEngine.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (Vibrator2) scope.get(Reflection.getOrCreateKotlinClass(Vibrator2.class), null, null), (Haptics) scope.get(Reflection.getOrCreateKotlinClass(Haptics.class), null, null));
            }
            case 2: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Resolves twenty-four dependencies by class. Scope2 is looked up as an ordinary
                // dependency and is a different thing from the Koin Scope argument doing the
                // lookups.
                return new NotificationService((AppSelector) scope.get(Reflection.getOrCreateKotlinClass(AppSelector.class), null, null), (CardStyleSource) scope.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null), (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null), (Marker13) scope.get(Reflection.getOrCreateKotlinClass(Marker13.class), null, null), (IconManager) scope.get(Reflection.getOrCreateKotlinClass(IconManager.class), null, null), (IconShape) scope.get(Reflection.getOrCreateKotlinClass(IconShape.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (FolderRepository) scope.get(Reflection.getOrCreateKotlinClass(FolderRepository.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ShortcutRepository) scope.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (ColorPalette2) scope.get(Reflection.getOrCreateKotlinClass(ColorPalette2.class), null, null), (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (Scope2) scope.get(Reflection.getOrCreateKotlinClass(Scope2.class), null, null), (NotificationSettings) scope.get(Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, null), (Sync) scope.get(Reflection.getOrCreateKotlinClass(Sync.class), null, null), (HomeStore) scope.get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null), (BadgeSettings) scope.get(Reflection.getOrCreateKotlinClass(BadgeSettings.class), null, null), (ButtonItem) scope.get(Reflection.getOrCreateKotlinClass(ButtonItem.class), null, null), (ErrorReporter2) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // No scope.get runs for the first argument here. The live scope itself is wrapped
                // in a ScopeBinding tagged 10 inside an IntentLazy, so the new WidgetIdRef keeps a
                // reference to this scope after invoke returns. The other twelve dependencies are
                // resolved at once.
                return new WidgetIdRef(new IntentLazy(new ScopeBinding(scope, 10)), (AppSelector) scope.get(Reflection.getOrCreateKotlinClass(AppSelector.class), null, null), (CardStyleSource) scope.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null), (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null), (Marker13) scope.get(Reflection.getOrCreateKotlinClass(Marker13.class), null, null), (WidgetHostHolder) scope.get(Reflection.getOrCreateKotlinClass(WidgetHostHolder.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (Toolbar) scope.get(Reflection.getOrCreateKotlinClass(Toolbar.class), null, null), (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (Scope2) scope.get(Reflection.getOrCreateKotlinClass(Scope2.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Same shape as kind 3, but the IntentLazy over a ScopeBinding tagged 11 sits in
                // eighth place among the eleven constructor arguments, between ItemRepository and
                // ErrorHandler. The surrounding lookups run before and after it in argument order.
                return new ItemLauncherState((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (LaunchTracker) scope.get(Reflection.getOrCreateKotlinClass(LaunchTracker.class), null, null), (ItemSettings) scope.get(Reflection.getOrCreateKotlinClass(ItemSettings.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), new IntentLazy(new ScopeBinding(scope, 11)), (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (ItemHelper) scope.get(Reflection.getOrCreateKotlinClass(ItemHelper.class), null, null), (ErrorReporter2) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null));
            }
            case 5: {
                View v = (View) first;
                WallpaperTile onClick = (WallpaperTile) second;
                // Here the first argument is the clicked View and the second a WallpaperTile. The
                // tile's transform is optional: when it is null the click does nothing, and both
                // paths end at the Unit return.
                ValueTransform valueTransform = onClick.transform;
                if (valueTransform != null) {
                    valueTransform.transform(v);
                    break;
                }
                break;
            }
            case 6: {
                View view = (View) first;
                // The view argument is ignored, and only the ErrorState's optional action matters.
                // A null action makes the call a no-op that still returns Unit.
                kotlin.jvm.functions.Function0 errorAction = ((ErrorState) second).action;
                if (errorAction != null) {
                    errorAction.invoke();
                }
                break;
            }
            case 7: {
                // Argument order is reversed compared with kinds 5 and 6: the ActionContext comes
                // first and the View second, and the View is never used.
                ActionContext action = (ActionContext) first;
                View view = (View) second;
                // The Context used for launching is taken from the ActionContext's lifecycle
                // field, not from the view.
                Context activity = action.lifecycle;
                // Opens a fixed help page with an ACTION_VIEW intent through ActivityLauncher,
                // passing null as the third argument. Kind 8 is identical apart from the page it
                // opens.
                ActivityLauncher.launch(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/178-digital-wellbeing-results")), null);
                break;
            }
            case 8: {
                ActionContext action = (ActionContext) first;
                View view = (View) second;
                Context activity = action.lifecycle;
                ActivityLauncher.launch(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/177-digital-wellbeing-initiative-what-changes")), null);
                break;
            }
            case 9:
                // Merges a coroutine context with one element through CoroutineContext.plus, where
                // an element whose key is already present replaces the old one. For example, a
                // context holding one dispatcher plus a different dispatcher yields a context
                // holding only the new one. This is the only kind that returns neither a
                // Koin-built object nor Unit.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 10: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Kind 12 of this class constructs a PreferenceFactory, but this lookup goes
                // through the scope rather than calling that branch. Whichever definition is bound
                // for PreferenceFactory is the one used.
                return new ActionPreferences((PreferenceFactory) scope.get(Reflection.getOrCreateKotlinClass(PreferenceFactory.class), null, null), (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null));
            }
            case 11: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new AppsUpdater((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new PreferenceFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ItemComponents) scope.get(Reflection.getOrCreateKotlinClass(ItemComponents.class), null, null));
            }
            case 13: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new PreferenceBinder((PreferenceFactory) scope.get(Reflection.getOrCreateKotlinClass(PreferenceFactory.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new Sorter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (IconService) scope.get(Reflection.getOrCreateKotlinClass(IconService.class), null, null));
            }
            case 15: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new Indexer((CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (RepositoryConfig) scope.get(Reflection.getOrCreateKotlinClass(RepositoryConfig.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // This kind, like 16, 22, 23 and the default, needs only a Context from the scope;
                // they differ just in the class constructed.
                return new Formatter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 17: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new MapperImpl((Events) scope.get(Reflection.getOrCreateKotlinClass(Events.class), null, null));
            }
            case 18: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new Launcher((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null), (ActivityLiveData) scope.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null), (Resources2) scope.get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Takes no dependencies, so the scope is cast but never queried. A first argument
                // that is not a Scope still throws at the cast, as it does in kinds 24 and 26.
                return new LabelSplitter();
            }
            case 20: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Uses the same unqualified SharedPreferences binding that kinds 0, 1 and 2
                // resolve, alongside the Context.
                return new HapticFeedbackManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
            case 21: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Both dependencies are resolved, but the tracker is built without them.
                scope.get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                // Because the two lookups above still run, a missing HomeStore or CoroutineScope
                // binding makes this kind fail even though Tracker receives neither value.
                return new Tracker();
            }
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new WorkScheduler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 23: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new ProfileHost((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // Builds LauncherSource with no arguments. As in kind 19, the scope and params are
                // cast and then left unused.
                return new LauncherSource();
            }
            case 25: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // The kotlinx Json instance comes from the scope, so ConnectionChecker uses
                // whichever Json configuration is bound there, not one created here.
                return new ConnectionChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (Marker14) scope.get(Reflection.getOrCreateKotlinClass(Marker14.class), null, null), (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new ActionProvider();
            }
            case 27: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // PackageManager is resolved from the scope on its own rather than derived from
                // the resolved Context, so both classes must have bindings for this kind to
                // succeed.
                return new PermissionRequester((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ActivityLiveData) scope.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (PackageManager) scope.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null), (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null), (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // The app-wide dialog stack (Navigator, StepLambda 24's single), bound as CacheableEntry: the
                // activities cast that binding to Navigator.
                return scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
            }
            // Catches every kind not listed above, so 29, -1 or any other value builds a
            // PreferenceRegistry. A new kind needs its own case before this one; otherwise it
            // silently produces a PreferenceRegistry.
            default: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                return new PreferenceRegistry((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
        }
        // Reached only by the side-effect kinds 5 to 8, which break out of the switch; every other
        // branch returns from inside it.
        return Unit.INSTANCE;
    }
}
