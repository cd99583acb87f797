/*
 * Runs the onboarding setup as a coroutine body that never suspends: invoke builds a fresh copy
 * through create and runs it straight to completion.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** AppBootstrap's first-start onboarding job, launched in the setup's scope: runs the setup. */
public final class OnboardingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingSetup setup;

    public OnboardingTask(OnboardingSetup setup, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair passed to invoke.
        super(2, continuation);
        this.setup = setup;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnboardingTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, before any setup runs.
        ResultKt.throwOnFailure(obj);
        setup.start();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the setup is carried into the copy; the scope argument is not kept.
        return new OnboardingTask(this.setup, continuation);
    }
}
