/*
 * Continuation that stores a resumed value and re-enters flow.collect with itself, so the
 * suspended collect call picks up where it left off.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public final Flow flow;
    public int label;
    public Object value;

    public DelegatingContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label marks this continuation as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
