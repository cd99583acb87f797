/*
 * Holds the state that the suspending ContextServiceHelper.runSuspend needs to stop and later
 * resume, using the helper, result and context fields.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@code ContextServiceHelper.runSuspend} call.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public final ContextServiceHelper helper;
    public ContextServiceHelper cachedHelper;
    public Object result;
    public Context context;

    public SuspendingContinuation(ContextServiceHelper helper, Continuation completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit keeps the step number in the lower bits and marks this object as
        // resuming, so runSuspend can continue instead of starting over.
        this.label |= Integer.MIN_VALUE; // Bit 31
        return ContextServiceHelper.runSuspend(this.helper, null, null, this);
    }
}
