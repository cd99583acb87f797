/*
 * Suspend predicate that checks an expected state against the manager state captured at
 * construction. invoke builds a fresh copy that holds its first argument as expected, then runs it
 * at once and returns a Boolean.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RegistrationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so each invocation checks its own expected value.
     */
    public Object expected;
    public final TrackedState manager;

    public RegistrationLambda(TrackedState manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackedState state = (TrackedState) obj;
        // invokeSuspend never suspends, so the Boolean comes back directly from this call.
        return ((RegistrationLambda) create(state, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        ResultUtils.throwOnFailure(obj);
        TrackedState state = (TrackedState) this.expected;
        TrackedState current = this.manager;
        // Only a non-final state that is the expected instance counts as a match
        return Boolean.valueOf(!(current instanceof CompletedState) && !(current instanceof CancelledState) && state == current);
    }

    @Override
    public final Continuation create(Object expected, Continuation continuation) {
        RegistrationLambda registrationLambda = new RegistrationLambda(this.manager, continuation);
        registrationLambda.expected = expected;
        return registrationLambda;
    }
}
