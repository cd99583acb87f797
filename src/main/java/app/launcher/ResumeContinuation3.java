/*
 * Holds the suspended state of SuspendingHandler.handle: label records the step, the saved fields
 * keep values across a suspension, and invokeSuspend stores the resumed value and calls handle
 * again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public final SuspendingHandler outerOwner;
    public Object pendingValue;
    public Object result;
    public SuspendingHandler savedHandler;
    /**
     * The sign bit serves as the resumed flag, so the step number lives in the remaining bits.
     */
    public int label;
    public Object savedValue;

    public ResumeContinuation3(SuspendingHandler owner, Continuation continuation) {
        super(continuation);
        this.outerOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.outerOwner.handle(this, null, null);
    }
}
