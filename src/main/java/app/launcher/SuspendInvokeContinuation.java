/*
 * Resumption state for AppHelper.fetchDescription. On resume it stores the result, sets the top
 * bit of flags and calls fetchDescription again with a null first argument and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public int flags;
    /**
     * Slot for a value kept across suspension; nothing in this class writes it.
     */
    public Object saved;
    public Object input;
    public final AppHelper coroutineSingletons;

    public SuspendInvokeContinuation(AppHelper coroutineSingletons, Continuation continuation) {
        super(continuation);
        this.coroutineSingletons = coroutineSingletons;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.coroutineSingletons.fetchDescription(null, this);
    }
}
