package b;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.NiagaraldManagerImpl;
import dralalio.launcher.play_store.PlayStoreBilling;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Dependency factory shared by several definitions; {@link #kind} selects which component is built.
 */
public final class ComponentFactory extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each build one component, and every other value
     * falls through to DockController. A kind matching no case throws nothing; it silently yields
     * a DockController.
     */
    public final int kind;

    /**
     * Takes the kind that invoke switches on. The value is fixed for the life of the factory, so
     * one instance always builds the same component type.
     */
    public ComponentFactory(int i) {
        // Passes the arity 2 to Lambda, matching the two arguments invoke receives through
        // Function2.
        super(2);
        this.kind = i;
    }

    /**
     * Builds a new component on each call. The first argument must be a Resolver, or the cast
     * throws ClassCastException. The second argument is never read. Dependencies are resolved in
     * constructor-argument order, so a resolver that fails partway leaves earlier lookups done and
     * no component built.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Every lookup below goes through this resolver with null for both trailing arguments, so
        // each dependency is fetched by its class alone.
        Resolver resolver = (Resolver) o;
        switch (this.kind) {
            case 0:
                return new OnboardingController((SettingsRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (FeatureFlags) resolver.resolve(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (OnboardingTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingTracker.class), null, null), (IntroAnimator) resolver.resolve(Reflection.getOrCreateKotlinClass(IntroAnimator.class), null, null), (OnboardingRouter) resolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingRouter.class), null, null));
            case 1:
                return new ProUpgradeManager((EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AccountManager) resolver.resolve(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (PurchaseManager) resolver.resolve(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null), (ThemeManager) resolver.resolve(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (IconProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (RemoteConfig) resolver.resolve(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (UserSession) resolver.resolve(Reflection.getOrCreateKotlinClass(UserSession.class), null, null));
            case 2:
                return new AppListLoader((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (AppRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (AppLabelCache) resolver.resolve(Reflection.getOrCreateKotlinClass(AppLabelCache.class), null, null), (AppSorter) resolver.resolve(Reflection.getOrCreateKotlinClass(AppSorter.class), null, null), (AppListFilter) resolver.resolve(Reflection.getOrCreateKotlinClass(AppListFilter.class), null, null));
            case 3:
                return new HomeScreenModel((AppIndex) resolver.resolve(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (AppRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (IconProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (Database) resolver.resolve(Reflection.getOrCreateKotlinClass(Database.class), null, null), (PackageMonitor) resolver.resolve(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NotificationStore) resolver.resolve(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (HomeLayoutStore) resolver.resolve(Reflection.getOrCreateKotlinClass(HomeLayoutStore.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (HomeMigration) resolver.resolve(Reflection.getOrCreateKotlinClass(HomeMigration.class), null, null));
            case 4:
                return new WidgetManager((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (SettingsRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (PackageMonitor) resolver.resolve(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (WidgetSizer) resolver.resolve(Reflection.getOrCreateKotlinClass(WidgetSizer.class), null, null), (WidgetPermissions) resolver.resolve(Reflection.getOrCreateKotlinClass(WidgetPermissions.class), null, null));
            case 5:
                return new LauncherViewModel((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (IconProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null), (ThemeManager) resolver.resolve(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (NiagaraldManager) resolver.resolve(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (GestureSettings) resolver.resolve(Reflection.getOrCreateKotlinClass(GestureSettings.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (WallpaperPalette) resolver.resolve(Reflection.getOrCreateKotlinClass(WallpaperPalette.class), null, null), (StatusBarState) resolver.resolve(Reflection.getOrCreateKotlinClass(StatusBarState.class), null, null), (SearchProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null), (EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (LauncherNavigator) resolver.resolve(Reflection.getOrCreateKotlinClass(LauncherNavigator.class), null, null));
            case 6:
                return new EventLogger((EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 7:
                return new ShortcutLoader((AppIndex) resolver.resolve(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ShortcutIconLoader) resolver.resolve(Reflection.getOrCreateKotlinClass(ShortcutIconLoader.class), null, null), (ShortcutRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null));
            case 8:
                return new SettingsSync((SettingsRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AccountManager) resolver.resolve(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (UserSession) resolver.resolve(Reflection.getOrCreateKotlinClass(UserSession.class), null, null), (EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null));
            case 9:
                return new ProFeatureGate((NiagaraldManager) resolver.resolve(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (PurchaseManager) resolver.resolve(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null), (TrialState) resolver.resolve(Reflection.getOrCreateKotlinClass(TrialState.class), null, null), (SubscriptionState) resolver.resolve(Reflection.getOrCreateKotlinClass(SubscriptionState.class), null, null), (AccountManager) resolver.resolve(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (PaywallRouter) resolver.resolve(Reflection.getOrCreateKotlinClass(PaywallRouter.class), null, null), (EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ProStatus) resolver.resolve(Reflection.getOrCreateKotlinClass(ProStatus.class), null, null));
            case 10:
                return new WidgetRefresher((WidgetHost) resolver.resolve(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (PackageMonitor) resolver.resolve(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (NotificationStore) resolver.resolve(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (WidgetUpdateScheduler) resolver.resolve(Reflection.getOrCreateKotlinClass(WidgetUpdateScheduler.class), null, null));
            case 11:
                return new BackupScheduler((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ShortcutRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), (BackupStorage) resolver.resolve(Reflection.getOrCreateKotlinClass(BackupStorage.class), null, null), (EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (BackupSerializer) resolver.resolve(Reflection.getOrCreateKotlinClass(BackupSerializer.class), null, null), (NotificationStore) resolver.resolve(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (BackupManager) resolver.resolve(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null));
            case 12:
                return new LocaleSettings((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 13:
                return new FeedController((FeedSource) resolver.resolve(Reflection.getOrCreateKotlinClass(FeedSource.class), null, null), (WidgetHost) resolver.resolve(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (FeedCache) resolver.resolve(Reflection.getOrCreateKotlinClass(FeedCache.class), null, null), (PackageMonitor) resolver.resolve(Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, null), (ProStatus) resolver.resolve(Reflection.getOrCreateKotlinClass(ProStatus.class), null, null), (MediaSessionMonitor) resolver.resolve(Reflection.getOrCreateKotlinClass(MediaSessionMonitor.class), null, null), (CalendarReader) resolver.resolve(Reflection.getOrCreateKotlinClass(CalendarReader.class), null, null), (WeatherProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(WeatherProvider.class), null, null), (NotificationListenerState) resolver.resolve(Reflection.getOrCreateKotlinClass(NotificationListenerState.class), null, null), (FeedSettings) resolver.resolve(Reflection.getOrCreateKotlinClass(FeedSettings.class), null, null), (EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (FeedRenderer) resolver.resolve(Reflection.getOrCreateKotlinClass(FeedRenderer.class), null, null), (RemoteConfig) resolver.resolve(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            case 14:
                return new SubscriptionManager((AccountManager) resolver.resolve(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (PurchaseManager) resolver.resolve(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null), (NiagaraldManager) resolver.resolve(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null), (SubscriptionState) resolver.resolve(Reflection.getOrCreateKotlinClass(SubscriptionState.class), null, null), (BillingClientProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(BillingClientProvider.class), null, null));
            case 15:
                return new ExperimentManager((SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (ExperimentSource) resolver.resolve(Reflection.getOrCreateKotlinClass(ExperimentSource.class), null, null), (FeatureFlags) resolver.resolve(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
            case 16:
                return new PermissionChecker((PermissionStore) resolver.resolve(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null));
            // Unlike the other cases, this one has a side effect on a shared object. The new token
            // manager is appended to the listeners of the resolved NiagaraldManager, so each
            // invocation registers one more listener.
            case 17: {
                // AppScope is resolved but never used. Removing the lookup would still change
                // behaviour if the resolver creates or fails on it.
                AppScope appScope = (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
                NiagaraldManager niagaraldManager = (NiagaraldManager) resolver.resolve(Reflection.getOrCreateKotlinClass(NiagaraldManager.class), null, null);
                // RemoteConfig is likewise resolved and not used. The same applies as for
                // AppScope.
                RemoteConfig remoteConfig = (RemoteConfig) resolver.resolve(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                // The listener cast below requires the resolved NiagaraldManager to be a
                // NiagaraldManagerImpl. Binding any other implementation makes this case throw
                // ClassCastException after the token manager is already built.
                FirebaseTokenManagerImpl tokenManager = new FirebaseTokenManagerImpl();
                ((NiagaraldManagerImpl) niagaraldManager).listeners.add(tokenManager);
                // The log line is written only after the listener is added, so it confirms that
                // registration happened.
                Logger.INSTANCE.log("Initialized FirebaseTokenManagerImpl NiagaraldManager listener");
                return tokenManager;
            }
            // Returns a fresh registry with nothing resolved. Case 27 depends on the resolved
            // HandlerRegistry being a HandlerRegistryImpl, as this case produces.
            case 18:
                return new HandlerRegistryImpl();
            case 19:
                return new PlayStoreBilling((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (BillingClientProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(BillingClientProvider.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 20:
                return new WallpaperController((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (WallpaperSource) resolver.resolve(Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, null));
            case 21:
                return new SessionTracker((EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (SessionStore) resolver.resolve(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (SessionClock) resolver.resolve(Reflection.getOrCreateKotlinClass(SessionClock.class), null, null));
            case 22:
                return new LayoutExporter((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null), (WidgetHost) resolver.resolve(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (BackupManager) resolver.resolve(Reflection.getOrCreateKotlinClass(BackupManager.class), null, null));
            case 23:
                return new HapticFeedback((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 24:
                return new ReferralManager((ReferralApi) resolver.resolve(Reflection.getOrCreateKotlinClass(ReferralApi.class), null, null), (AccountManager) resolver.resolve(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (EventTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (AppScope) resolver.resolve(Reflection.getOrCreateKotlinClass(AppScope.class), null, null));
            case 25:
                return new FeatureFlagReader((FeatureFlags) resolver.resolve(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
            case 26:
                return new ClipboardHelper((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // The value returned here is the callbacks object. The side effect is two handlers
            // appended to the shared registry's handlers list.
            case 27: {
                HandlerRegistry registry = (HandlerRegistry) resolver.resolve(Reflection.getOrCreateKotlinClass(HandlerRegistry.class), null, null);
                // SearchProvider is resolved but never used.
                SearchProvider searchProvider = (SearchProvider) resolver.resolve(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null);
                RegistryCallbacks callbacks = new RegistryCallbacks(0);
                // Requires the bound HandlerRegistry to be a HandlerRegistryImpl. Otherwise this
                // throws ClassCastException before any handler is added.
                HandlerRegistryImpl registryImpl = (HandlerRegistryImpl) registry;
                // This handler and the one below are separate instances built with the same
                // argument 2. Each invocation therefore grows the list by exactly two entries, and
                // repeated invocations accumulate them.
                RegistryHandler handler = new RegistryHandler(2);
                ArrayList handlers = registryImpl.handlers;
                handlers.add(handler);
                handlers.add(new RegistryHandler(2));
                return callbacks;
            }
            case 28:
                return new SystemTimeSource();
            // Any kind outside 0 through 28, including negative values, lands here.
            default:
                return new DockController((Context) resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) resolver.resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (NotificationStore) resolver.resolve(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (AppRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
        }
    }
}
