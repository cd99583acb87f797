/*
 * Resumption frame for owner.collect. On resume it records the result, sets the sign bit of label
 * while keeping its lower bits, and re-enters owner.collect with a null collector and this frame,
 * so collect continues from the point saved in label.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class RegistrationStateMachine extends ContinuationImpl {
    public WrappedSuspendFunction wrapper;
    public FlowCollector delegate;
    public Object result;
    public int label;
    public final WrappedSuspendFunction owner;

    public RegistrationStateMachine(WrappedSuspendFunction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
