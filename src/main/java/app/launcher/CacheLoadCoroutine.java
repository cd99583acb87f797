/*
 * Suspend lambda that runs the target's TaskRunner, used as an ActionHolder, on the target's info
 * and returns the result. invoke makes a new instance bound to the given continuation through
 * create, then runs it with Unit. create copies only the target, so each run shares the same
 * LoadTarget.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CacheLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadTarget target;

    public CacheLoadCoroutine(LoadTarget target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown here before any work starts.
        ResultKt.throwOnFailure(result);
        TaskRunner taskRunner = this.target.runner;
        return ((ActionHolder) taskRunner).execute(this.target.info);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheLoadCoroutine(this.target, continuation);
    }
}
