/*
 * Coroutine block that returns the result of binding the owner's edit-source app info into its
 * options host. invoke builds a fresh instance through create and runs it with a unit value.
 * invokeSuspend first rethrows any failure carried in its argument.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadActionContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder owner;

    public LoadActionContinuation(AppOptionsBuilder libAppOptionsAdapter, Continuation $continuation) {
        super(2, $continuation);
        this.owner = libAppOptionsAdapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadActionContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitResult.value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailure(result);
        return ((ActionHolder) this.owner.optionsHost).bind(((ParentPopupItem) this.owner.editSource).appInfo);
    }

    @Override
    public final Continuation create(Object value, Continuation $continuation) {
        return new LoadActionContinuation(this.owner, $continuation);
    }
}
