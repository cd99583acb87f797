package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

/**
 * AppBootstrap's weekly maintenance job (in the app scope): records this run's time under
 * LAST_MAINTENANCE_WORK_TIME, so the next one is due a week later, and enqueues the custom-icon
 * upload (CustomIconUploadWorker). GUESS: the weekly work itself is
 * not in the tree (AutoCleanupChecker's database cleanup, which keeps its own interval, is the
 * likely step once Database.runAutoCleanup exists).
 */
public final class MaintenanceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppBootstrap bootstrap;

    public MaintenanceTask(AppBootstrap bootstrap, Continuation continuation) {
        super(2, continuation);
        this.bootstrap = bootstrap;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MaintenanceTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences preferences = (SharedPreferences) bootstrap.getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        preferences.edit().putLong(MaintenanceCompanion.LAST_MAINTENANCE_WORK_TIME, System.currentTimeMillis()).apply();
        // GUESS: nothing in the sources enqueues the custom-icon upload (work 1); the weekly maintenance does.
        CustomIconUploadWorker.enqueue(
                (CoroutineScope) bootstrap.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (Executor2) bootstrap.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MaintenanceTask(this.bootstrap, continuation);
    }
}
