/*
 * Continuation that, when resumed, stores the incoming value in result, sets the sign bit of
 * state, then calls owner.runSuspending again with itself and returns whatever that call returns.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationBase {
    public final CoroutineOwner owner;
    public Object result;
    public int state;

    public ResultContinuation3(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
