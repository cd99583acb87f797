/*
 * Continuation for a suspending call: invokeSuspend stores the resumed value, sets label's sign
 * bit to mark a resumption, and re-enters SuspendCalls.continueWith with this continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.continueWith(null, this);
    }
}
