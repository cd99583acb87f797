/*
 * Wraps a refresh step as a suspendable block. invoke builds a fresh copy bound to the given
 * continuation and runs it. That run passes a RefreshBlock carrying value to KoinHolder.execute on
 * source and returns whatever execute returns.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RefreshContinuation extends SuspendBlock implements Function2<Object, Object, Object> {

    public final StateMarker source;
    public final int value;

    public RefreshContinuation(final StateMarker source, final int value, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(final Object arg1) {
        // The incoming result is checked with ResultUtils.throwOnFailure before the refresh is
        // executed.
        ResultUtils.throwOnFailure(arg1);
        return KoinHolder.execute(this.source, new RefreshBlock(this.value), null, false, 2);
    }

    @Override
    public final Continuation create(
        final Object arg1,
        final Continuation continuation
    ) {
        // Returns a new instance carrying the same source and value, bound to the given
        // continuation; the first argument is ignored.
        return new RefreshContinuation(this.source, this.value, continuation);
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final CoroutineScope scope = (CoroutineScope) arg1;
        return ((RefreshContinuation) this.create(scope, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
