/*
 * Coroutine body that, when run, starts a shortcut launch for the adapter if the adapter's
 * `themeHolder` is set. `create` builds a fresh copy bound to the given continuation, and `invoke`
 * runs that copy's body straight away. A null `themeHolder` leaves the body with nothing to do.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RefreshContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured once and handed to each copy made by `create`.
     */
    public final PrefAdapterImpl adapter;

    public RefreshContinuation2(PrefAdapterImpl adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance is created per call, so this lambda object itself is never run.
        RefreshContinuation2 refresh = (RefreshContinuation2) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is ignored and `Unit` is returned, because the body itself always ends with
        // `Unit`.
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshContinuation2(this.adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if `obj` carries a failure result before any work starts.
        ResultUtils.throwOnFailure(obj);
        PrefAdapterImpl adapter = this.adapter;
        PackageManagerWrapper appShortcutItem = adapter.themeHolder;
        // The holder is read once into a local, and the launch block gets that same value.
        if (appShortcutItem != null) {
            ShortcutLaunchBlock launchBlock = new ShortcutLaunchBlock(adapter, appShortcutItem, null);
            CoroutineLauncher.launch(adapter.scope, null, launchBlock, 3);
        }
        return Unit.INSTANCE;
    }
}
