package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * Koin definitions registered by WizardStep's module body (Step8): the kind picks the class built,
 * and each constructor parameter is resolved from the scope by its class. A kind whose class is
 * not known throws when resolved: its registration names a class that is not in the code, or a
 * class of the same name that is something else.
 */
public final class StepLambda extends Lambda implements Function2 {
    public final int kind;

    public StepLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 9:
                return new HomeNoticeHost();
            case 11:
                return new ItemHolder((SettingsNavigator) scope.get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null));
            case 12:
                return new CrashReporter();
            case 13:
                return new BackupRestoreManager(
                        (ManagerScope) scope.get(Reflection.getOrCreateKotlinClass(ManagerScope.class), null, null),
                        (DialogDispatcher) scope.get(Reflection.getOrCreateKotlinClass(DialogDispatcher.class), null, null),
                        // The backup file store, which the manager casts its BackupStore to (the
                        // BackupStore binding itself is the screen-event bus).
                        (BackupStore) scope.get(Reflection.getOrCreateKotlinClass(LocalBackupStore.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ActivityLiveData) scope.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null),
                        (CrashReporter) scope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null),
                        (HostActivity) scope.get(Reflection.getOrCreateKotlinClass(HostActivity.class), null, null),
                        (ActivityHost) scope.get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null),
                        (BillingFlow) scope.get(Reflection.getOrCreateKotlinClass(BillingFlow.class), null, null),
                        (SettingsNavigator) scope.get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null));
            case 14:
                return new UsageBreakerController(
                        (ActionHolder) scope.get(Reflection.getOrCreateKotlinClass(ActionHolder.class), null, null),
                        (CacheableEntry) scope.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (Marker11) scope.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null),
                        (ActionSet) scope.get(Reflection.getOrCreateKotlinClass(ActionSet.class), null, null),
                        (DeveloperOptions) scope.get(Reflection.getOrCreateKotlinClass(DeveloperOptions.class), null, null),
                        (SettingsNavigator) scope.get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null),
                        (AlarmSource) scope.get(Reflection.getOrCreateKotlinClass(AlarmSource.class), null, null),
                        (NoticeHelper) scope.get(Reflection.getOrCreateKotlinClass(NoticeHelper.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null),
                        (MediaAccess) scope.get(Reflection.getOrCreateKotlinClass(MediaAccess.class), null, null),
                        (AccountState) scope.get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null),
                        (UsageDatabase) scope.get(Reflection.getOrCreateKotlinClass(UsageDatabase.class), null, null),
                        (ItemEventListener) scope.get(Reflection.getOrCreateKotlinClass(ItemEventListener.class), null, null),
                        (ActionPair) scope.get(Reflection.getOrCreateKotlinClass(ActionPair.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ActivityDao) scope.get(Reflection.getOrCreateKotlinClass(ActivityDao.class), null, null),
                        (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null));
            case 18:
                return new SocialLinksHelper(
                        (CacheableEntry) scope.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null),
                        (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                        (SupportMailer) scope.get(Reflection.getOrCreateKotlinClass(SupportMailer.class), null, null));
            case 20:
                return new ProUpsellManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 21:
                return new DrawerController();
            case 22:
                return new MorningModeManager(
                        (UiDispatcher) scope.get(Reflection.getOrCreateKotlinClass(UiDispatcher.class), null, null),
                        (MorningModeScheduler) scope.get(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (PermissionRequester) scope.get(Reflection.getOrCreateKotlinClass(PermissionRequester.class), null, null),
                        (MigrationTipManager) scope.get(Reflection.getOrCreateKotlinClass(MigrationTipManager.class), null, null),
                        (PreferencesProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 23:
                // BackupManager is the one SupportMailer in the code.
                return new BackupManager((RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            case 24:
                return new Navigator();
            case 25:
                return new MigrationTipManager(
                        (CacheableEntry) scope.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null),
                        (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                        (PreferencesProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (ColorPalette2) scope.get(Reflection.getOrCreateKotlinClass(ColorPalette2.class), null, null),
                        (TaskRunner) scope.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (CardStyleSource) scope.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null),
                        (PackageChangeListener) scope.get(Reflection.getOrCreateKotlinClass(PackageChangeListener.class), null, null),
                        (SettingsNavigator) scope.get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null),
                        (MigrationLogger) scope.get(Reflection.getOrCreateKotlinClass(MigrationLogger.class), null, null));
            case 16:
                // The weather settings controller (the home-screen settings' weather switch opens its
                // sheet), with its fixed-location dialog (UiCallback 20) and the Pro gate of its sheet.
                WeakTargetHolder weather = new WeakTargetHolder(
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(LauncherHost.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(TimeFormatter.class), null, null),
                        (WeatherProvider) scope.get(Reflection.getOrCreateKotlinClass(WeatherRepository.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(ActionProvider.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(TemperatureUnitProvider.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null));
                weather.locationDialog = new UiCallback(weather, 20, weather);
                weather.accountState = (AccountState) scope.get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                weather.proOffer = scope.get(Reflection.getOrCreateKotlinClass(Database2.class), null, null);
                return weather;
            case 17:
                return new AnyconsVotingClient((HomeStore) scope.get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null),
                        (kotlinx.serialization.json.Json) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.serialization.json.Json.class), null, null));
            case 29:
                return new IconEditor();
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
