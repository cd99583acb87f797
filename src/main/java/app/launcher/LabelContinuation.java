/*
 * A coroutine frame that records the value a suspended call was resumed with. It then re-enters
 * WeakTargetHolder.resume with itself, so that call continues from its saved label.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WeakTargetHolder owner;

    public LabelContinuation(WeakTargetHolder weakTargetHolder, Continuation continuation) {
        super(continuation);
        owner = weakTargetHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit is the Kotlin state-machine flag that tells resume it is continuing
        // an existing frame.
        label |= Integer.MIN_VALUE;
        return WeakTargetHolder.resume(owner, null, this);
    }
}
