/*
 * A coroutine body that, when run, calls execute on the action held by an AppDrawerPresenter and
 * completes with its return value; invoke builds a fresh copy through create and runs it at once.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppDrawerPresenter owner;

    public RefreshLambda(AppDrawerPresenter appDrawerPresenter, Continuation continuation) {
        super(2, continuation);
        this.owner = appDrawerPresenter;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) receiver;
        return ((RefreshLambda) create(taskScope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before any presenter access, so a result this check rejects ends the body without
        // calling execute.
        ResultUtils.throwOnFailure(result);
        Object source = owner.actionHolder;
        ActionHolder actionHolder = (ActionHolder) source;
        return actionHolder.action.execute();
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshLambda(owner, continuation);
    }
}
