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
public final class ArgLambda extends Lambda implements Function2 {
    public final int kind;

    public ArgLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 0:
                return new InviteAcceptor(
                        (CacheableEntry) scope.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null),
                        (InviteService) scope.get(Reflection.getOrCreateKotlinClass(InviteService.class), null, null),
                        (ActivityHost) scope.get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null),
                        (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                        (ErrorReporter2) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (BillingFlow) scope.get(Reflection.getOrCreateKotlinClass(BillingFlow.class), null, null),
                        (ConnectivityMonitor) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null),
                        (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null),
                        (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                        (ItemTransition) scope.get(Reflection.getOrCreateKotlinClass(ItemTransition.class), null, null),
                        (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            case 2:
                return new OptionsPrefs();
            case 11:
                return new NotificationPrompts(
                        (Marker2) scope.get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null),
                        (GateHolder) scope.get(Reflection.getOrCreateKotlinClass(GateHolder.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            case 12:
                return new GateHolder(
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (Marker2) scope.get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null),
                        (OnboardingCards) scope.get(Reflection.getOrCreateKotlinClass(OnboardingCards.class), null, null),
                        (TaskDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null),
                        (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
            case 3:
                return new IconShape(
                        (IconPackRepository) scope.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null),
                        (IconShapeManager) scope.get(Reflection.getOrCreateKotlinClass(IconShapeManager.class), null, null));
            case 6:
                return new ChangelogController(
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null),
                        (UsageStats) scope.get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null),
                        (ChangelogHost) scope.get(Reflection.getOrCreateKotlinClass(ChangelogHost.class), null, null),
                        (TaskExecutor) scope.get(Reflection.getOrCreateKotlinClass(TaskExecutor.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (Options) scope.get(Reflection.getOrCreateKotlinClass(Options.class), null, null));
            case 7:
                return new VotingNoticeCard(
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (CardStyleSource) scope.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null),
                        (ItemKind2) scope.get(Reflection.getOrCreateKotlinClass(ItemKind2.class), null, null),
                        (ButtonItem) scope.get(Reflection.getOrCreateKotlinClass(ButtonItem.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null),
                        (LauncherPreferencesRepository) scope.get(Reflection.getOrCreateKotlinClass(LauncherPreferencesRepository.class), null, null),
                        (Options) scope.get(Reflection.getOrCreateKotlinClass(Options.class), null, null));
            case 8:
                return new AnyconVotingTip(
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (Options) scope.get(Reflection.getOrCreateKotlinClass(Options.class), null, null),
                        (ItemKind2) scope.get(Reflection.getOrCreateKotlinClass(ItemKind2.class), null, null),
                        (ButtonItem) scope.get(Reflection.getOrCreateKotlinClass(ButtonItem.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null));
            case 9:
                return new WellbeingStore(
                        (MigrationTipManager) scope.get(Reflection.getOrCreateKotlinClass(MigrationTipManager.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            case 10:
                return new TabletLayoutPrefs();
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
