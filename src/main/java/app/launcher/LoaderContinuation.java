/*
 * Continuation frame for Counter.load. When resumed, it stores the result, sets the top bit of
 * state and calls load again with itself. A non-null String from load becomes a FailureHolder, and
 * a null becomes null.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoaderContinuation extends ContinuationBase {
    public final Counter repository;
    public int state;
    public Object result;

    public LoaderContinuation(Counter counter, Continuation continuation) {
        super(continuation);
        this.repository = counter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Counter counter = this.repository;
        Object loadSync = counter.load(null, this);
        // The suspended marker is passed up unchanged, which tells the caller that the load has
        // not finished and this frame will be resumed later.
        if (loadSync == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadSync;
        }
        String message = (String) loadSync;
        return message != null ? new FailureHolder(message) : null;
    }
}
