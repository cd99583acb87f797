/*
 * Builds launcher components on demand for a Koin dependency container, one kind of component per
 * factory instance. Each instance stores a fixed kind number, and invoke switches on it to
 * construct the matching object. Every constructor argument comes from the Koin Scope passed as
 * the first argument, looked up by Kotlin class with no qualifier and no parameters, so the wiring
 * depends entirely on the definitions that scope holds. Two kinds also change shared state: kind
 * 17 appends the new token manager to the listener list of the resolved NiagaraldManager
 * implementation, and kind 27 appends handlers to the resolved registry's list. Any kind outside 0
 * to 28 falls through to a dock controller.
 */
package b;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldManagerImpl;
import dralalio.launcher.play_store.PlayStoreBilling;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dependency factory shared by several definitions; {@link #kind} selects which component is built.
 */
public final class ComponentFactory extends Lambda implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so an instance builds the same component
     * on every call. Values 0 to 28 pick an explicit case; any other value, negatives included,
     * picks the default branch.
     */
    public final int kind;

    /**
     * Each registered definition gets its own instance carrying a different kind, so a single
     * class can serve all of these definitions.
     */
    public ComponentFactory(int i) {
        // An arity of 2 tells the Kotlin runtime this lambda takes two arguments, which matches
        // the Function2 interface that invoke implements.
        super(2);
        // Only this field decides the branch taken in invoke, because invoke reads no other state
        // of the instance.
        this.kind = i;
    }

    /**
     * Koin calls this with the resolving scope as the first argument. Each call constructs a new
     * object and keeps no cache, so whether callers share one instance depends on how the
     * definition was registered, not on this method.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException if the first argument is anything other than a Koin
        // Scope.
        Scope resolver = (Scope) o;
        // Every branch ends in a return, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                // Java evaluates the arguments left to right, so dependencies are resolved in
                // constructor order. Koin's get throws when a type has no definition, in which
                // case nothing is constructed. Each result is also cast to its declared type, so a
                // definition that yields another type throws ClassCastException here. To add a
                // constructor parameter, put a matching get call at the same position.
                return new OnboardingController((SettingsRepository) resolver.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (FeatureFlags) resolver.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (OnboardingTracker) resolver.get(Reflection.getOrCreateKotlinClass(OnboardingTracker.class), null, null), (IntroAnimator) resolver.get(Reflection.getOrCreateKotlinClass(IntroAnimator.class), null, null), (OnboardingRouter) resolver.get(Reflection.getOrCreateKotlinClass(OnboardingRouter.class), null, null));
            case 1:
                // Nine lookups. SharedPreferences, like every type in this switch, is requested
                // without a qualifier, so all components receive whatever the one unqualified
                // SharedPreferences definition supplies.
                return new ProUpgradeManager((EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AccountManager) resolver.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (PurchaseManager) resolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null), (ThemeManager) resolver.get(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (IconProvider) resolver.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (RemoteConfig) resolver.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (UserSession) resolver.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null));
            case 2:
                // The Context comes from the scope rather than from an argument, so the scope must
                // hold a Context definition before this kind can be built.
                return new AppListLoader((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppRepository) resolver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (AppLabelCache) resolver.get(Reflection.getOrCreateKotlinClass(AppLabelCache.class), null, null), (AppSorter) resolver.get(Reflection.getOrCreateKotlinClass(AppSorter.class), null, null), (AppListFilter) resolver.get(Reflection.getOrCreateKotlinClass(AppListFilter.class), null, null));
            case 3:
                // Ten dependencies. If any single one is missing from the scope, the whole build
                // throws, even when the other nine resolve.
                return new HomeScreenModel((AppIndex) resolver.get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (AppRepository) resolver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (IconProvider) resolver.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (Database) resolver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (PackageMonitor) resolver.get(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NotificationStore) resolver.get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (HomeLayoutStore) resolver.get(Reflection.getOrCreateKotlinClass(HomeLayoutStore.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (HomeMigration) resolver.get(Reflection.getOrCreateKotlinClass(HomeMigration.class), null, null));
            case 4:
                // Seven lookups, including the scope's CoroutineScope, so any work this component
                // starts runs in that shared scope rather than in one created here.
                return new WidgetManager((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppRepository) resolver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (SettingsRepository) resolver.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (PackageMonitor) resolver.get(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (WidgetSizer) resolver.get(Reflection.getOrCreateKotlinClass(WidgetSizer.class), null, null), (WidgetPermissions) resolver.get(Reflection.getOrCreateKotlinClass(WidgetPermissions.class), null, null));
            case 5:
                // The longest list after kind 13, with eleven arguments. The order of the get
                // calls must match the LauncherViewModel constructor exactly, because Java picks
                // the constructor by these argument types.
                return new LauncherViewModel((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IconProvider) resolver.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (ThemeManager) resolver.get(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (NiagaraldManager) resolver.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (GestureSettings) resolver.get(Reflection.getOrCreateKotlinClass(GestureSettings.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (WallpaperPalette) resolver.get(Reflection.getOrCreateKotlinClass(WallpaperPalette.class), null, null), (StatusBarState) resolver.get(Reflection.getOrCreateKotlinClass(StatusBarState.class), null, null), (SearchProvider) resolver.get(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null), (EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (LauncherNavigator) resolver.get(Reflection.getOrCreateKotlinClass(LauncherNavigator.class), null, null));
            case 6:
                // For example, new ComponentFactory(6).invoke(scope, params) resolves a single
                // EventTracker and returns a new EventLogger built from it.
                return new EventLogger((EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 7:
                // Four lookups; AppIndex is the same type that kind 3 requests.
                return new ShortcutLoader((AppIndex) resolver.get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ShortcutIconLoader) resolver.get(Reflection.getOrCreateKotlinClass(ShortcutIconLoader.class), null, null), (ShortcutRepository) resolver.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null));
            case 8:
                // Seven dependencies. Like kinds 1, 9, 14 and 24, it takes the unqualified
                // AccountManager definition, so all five see the same binding.
                return new SettingsSync((SettingsRepository) resolver.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AccountManager) resolver.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (UserSession) resolver.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null), (EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            case 9:
                // Nine lookups, including NiagaraldManager. Kinds 5, 14 and 17 also request
                // NiagaraldManager, and only kind 17 depends on its concrete class.
                return new ProFeatureGate((NiagaraldManager) resolver.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (PurchaseManager) resolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null), (TrialState) resolver.get(Reflection.getOrCreateKotlinClass(TrialState.class), null, null), (SubscriptionState) resolver.get(Reflection.getOrCreateKotlinClass(SubscriptionState.class), null, null), (AccountManager) resolver.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (PaywallRouter) resolver.get(Reflection.getOrCreateKotlinClass(PaywallRouter.class), null, null), (EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ProStatus) resolver.get(Reflection.getOrCreateKotlinClass(ProStatus.class), null, null));
            case 10:
                // Five dependencies; WidgetHost is shared through the scope with kinds 13 and 22.
                return new WidgetRefresher((WidgetHost) resolver.get(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (PackageMonitor) resolver.get(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (NotificationStore) resolver.get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (WidgetUpdateScheduler) resolver.get(Reflection.getOrCreateKotlinClass(WidgetUpdateScheduler.class), null, null));
            case 11:
                // Eight lookups, made in the order of the BackupScheduler constructor parameters.
                return new BackupScheduler((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ShortcutRepository) resolver.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), (BackupStorage) resolver.get(Reflection.getOrCreateKotlinClass(BackupStorage.class), null, null), (EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (BackupSerializer) resolver.get(Reflection.getOrCreateKotlinClass(BackupSerializer.class), null, null), (NotificationStore) resolver.get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (BackupManager) resolver.get(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null));
            case 12:
                // Only two dependencies, Context and SharedPreferences.
                return new LocaleSettings((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 13:
                // Thirteen dependencies, the longest list here. Each get call is positional, so
                // reordering one breaks the match with the FeedController constructor.
                return new FeedController((FeedSource) resolver.get(Reflection.getOrCreateKotlinClass(FeedSource.class), null, null), (WidgetHost) resolver.get(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (FeedCache) resolver.get(Reflection.getOrCreateKotlinClass(FeedCache.class), null, null), (PackageMonitor) resolver.get(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (ProStatus) resolver.get(Reflection.getOrCreateKotlinClass(ProStatus.class), null, null), (MediaSessionMonitor) resolver.get(Reflection.getOrCreateKotlinClass(MediaSessionMonitor.class), null, null), (CalendarReader) resolver.get(Reflection.getOrCreateKotlinClass(CalendarReader.class), null, null), (WeatherProvider) resolver.get(Reflection.getOrCreateKotlinClass(WeatherProvider.class), null, null), (NotificationListenerState) resolver.get(Reflection.getOrCreateKotlinClass(NotificationListenerState.class), null, null), (FeedSettings) resolver.get(Reflection.getOrCreateKotlinClass(FeedSettings.class), null, null), (EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (FeedRenderer) resolver.get(Reflection.getOrCreateKotlinClass(FeedRenderer.class), null, null), (RemoteConfig) resolver.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            case 14:
                // Six lookups, including BillingClientProvider, which kind 19 also requests.
                return new SubscriptionManager((AccountManager) resolver.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (PurchaseManager) resolver.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null), (NiagaraldManager) resolver.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (SubscriptionState) resolver.get(Reflection.getOrCreateKotlinClass(SubscriptionState.class), null, null), (BillingClientProvider) resolver.get(Reflection.getOrCreateKotlinClass(BillingClientProvider.class), null, null));
            case 15:
                // Three dependencies; FeatureFlags is shared through the scope with kinds 0 and
                // 25.
                return new ExperimentManager((SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ExperimentSource) resolver.get(Reflection.getOrCreateKotlinClass(ExperimentSource.class), null, null), (FeatureFlags) resolver.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
            case 16:
                // One dependency, PermissionStore.
                return new PermissionChecker((PermissionStore) resolver.get(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null));
            case 17: {
                // Each of the three lookups in this block must succeed for the case to finish,
                // because Koin's get throws when a type has no definition.
                CoroutineScope appScope = (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                NiagaraldManager niagaraldManager = (NiagaraldManager) resolver.get(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null);
                RemoteConfig remoteConfig = (RemoteConfig) resolver.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                // The manager is built without any dependencies. The same instance is registered
                // as a listener and also returned, so the container and the NiagaraldManager hold
                // one shared object.
                FirebaseTokenManagerImpl tokenManager = new FirebaseTokenManagerImpl();
                ((NiagaraldManagerImpl) niagaraldManager).listeners.add(tokenManager);
                // The cast on the previous line throws ClassCastException unless NiagaraldManager
                // resolves to NiagaraldManagerImpl, and in that case nothing is logged or
                // returned. Each run of this case appends another listener, so the listener count
                // grows by one per token manager created.
                Logger.INSTANCE.log("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                return tokenManager;
            }
            case 18:
                // Needs no dependencies. Case 27 casts whatever HandlerRegistry resolves to into
                // HandlerRegistryImpl, so that binding must produce this class.
                return new HandlerRegistryImpl();
            case 19:
                return new PlayStoreBilling((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (BillingClientProvider) resolver.get(Reflection.getOrCreateKotlinClass(BillingClientProvider.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 20:
                return new WallpaperController((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (WallpaperSource) resolver.get(Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, null));
            case 21:
                return new SessionTracker((EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SessionStore) resolver.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (SessionClock) resolver.get(Reflection.getOrCreateKotlinClass(SessionClock.class), null, null));
            case 22:
                return new LayoutExporter((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppRepository) resolver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (WidgetHost) resolver.get(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (BackupManager) resolver.get(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null));
            case 23:
                return new HapticFeedback((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 24:
                return new ReferralManager((ReferralApi) resolver.get(Reflection.getOrCreateKotlinClass(ReferralApi.class), null, null), (AccountManager) resolver.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (EventTracker) resolver.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope) resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            case 25:
                return new FeatureFlagReader((FeatureFlags) resolver.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
            case 26:
                return new ClipboardHelper((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 27: {
                // This resolved registry is the object whose handler list the lines below extend.
                HandlerRegistry registry = (HandlerRegistry) resolver.get(Reflection.getOrCreateKotlinClass(HandlerRegistry.class), null, null);
                SearchProvider searchProvider = (SearchProvider) resolver.get(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null);
                // The returned object is built from the constant 0 alone and never receives the
                // registry; only the handlers appended below reach it.
                RegistryCallbacks callbacks = new RegistryCallbacks(0);
                // Throws ClassCastException unless HandlerRegistry resolves to
                // HandlerRegistryImpl.
                HandlerRegistryImpl registryImpl = (HandlerRegistryImpl) registry;
                RegistryHandler handler = new RegistryHandler(2);
                // This is the registry's own list, read directly, so the additions below are
                // visible to every holder of that registry.
                ArrayList handlers = registryImpl.handlers;
                handlers.add(handler);
                // Two separate RegistryHandler instances, each built with 2, are appended in this
                // order. Each run of this case appends two more, so three builds leave six extra
                // entries.
                handlers.add(new RegistryHandler(2));
                return callbacks;
            }
            case 28:
                // No dependencies are needed; a new instance is returned on every call.
                return new SystemTimeSource();
            // Reached for any kind other than 0 to 28, for example 29 or -1. It builds a
            // DockController from four lookups.
            default:
                return new DockController((Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (NotificationStore) resolver.get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (AppRepository) resolver.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
        }
    }
}
