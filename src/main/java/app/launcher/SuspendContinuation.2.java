/*
 * Continuation that stores the resumed value and re-enters its owner's invoke with itself, so the
 * owner can resume from the stored state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public boolean flag;
    public SuspendTarget pending;
    public final SuspendTarget owner;

    public SuspendContinuation(SuspendTarget target,
        Continuation completion) {
        super(completion);
        owner = target;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the top bit marks this resumption while keeping the low label bits.
        label |= Integer.MIN_VALUE;
        return owner.invoke(false, this);
    }
}
