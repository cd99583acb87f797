/*
 * Continuation frame for a suspending call inside SuspendDispatcher. When resumed, it stores the
 * incoming result, sets the top bit of stateBits while keeping the lower bits, and re-enters
 * SuspendDispatcher.run with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationRunner extends ContinuationBase {
    public final SuspendDispatcher dispatcher;
    public int stateBits;
    public Object result;
    public SuspendDispatcher helper;

    public ContinuationRunner(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return SuspendDispatcher.run(this.dispatcher, this);
    }
}
