/*
 * A two-argument suspend block that, when run, hands its stored listener to Manager.dispatchEvent
 * for its stored repository. invoke builds a fresh copy through create with the given continuation
 * and runs it at once, so each call works on its own instance.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumeCollector extends SuspendBlock implements Function2<Object, Object, Object> {
    public final dralalio.launcher.niagarald.Manager $repository;
    public final FileEvent $listener;

    public ResumeCollector(dralalio.launcher.niagarald.Manager repository, FileEvent listener, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResumeCollector) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the event is dispatched.
        ResultUtils.throwOnFailure(result);
        dralalio.launcher.niagarald.Manager.dispatchEvent(this.$repository, this.$listener);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeCollector(this.$repository, this.$listener, completion);
    }
}
