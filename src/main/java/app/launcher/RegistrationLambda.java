package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Two-argument suspend lambda that reports whether the tracked manager is still the expected state
 * and has not finished.
 */
public final class RegistrationLambda extends SuspendLambda implements SuspendFunction {
    public Object expected;
    public final TrackedState manager;

    public RegistrationLambda(TrackedState manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackedState state = (TrackedState) obj;
        // Builds a fresh copy bound to the given state, so each call compares against its own
        // expected value.
        return ((RegistrationLambda) create((Continuation) obj2, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here before any comparison is made.
        ResultUtils.throwOnFailure(obj);
        TrackedState state = (TrackedState) this.expected;
        TrackedState current = this.manager;
        // Only a non-final state that is the expected instance counts as a match
        return Boolean.valueOf(!(current instanceof CompletedState) && !(current instanceof CancelledState) && state == current);
    }

    @Override
    public final Continuation create(Continuation continuation, Object expected) {
        RegistrationLambda registrationLambda = new RegistrationLambda(this.manager, continuation);
        // The argument is stored as the value to compare with; the manager stays shared with the
        // original instance.
        registrationLambda.expected = expected;
        return registrationLambda;
    }
}
