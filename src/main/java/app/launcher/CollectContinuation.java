/*
 * Holds the suspended state of ListProcessor.collect so the coroutine can resume where it stopped:
 * label records the step, savedProcessor and savedItems keep values across a suspension, and
 * invokeSuspend stores the resumed value and re-enters collect with this object.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The sign bit serves as the resumed flag, so the step number lives in the remaining bits.
     */
    public int label;
    public ListProcessor savedProcessor;
    public Collection savedItems;
    public final ListProcessor processor;

    public CollectContinuation(ListProcessor listProcessor, Continuation continuation) {
        super(continuation);
        this.processor = listProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return ListProcessor.collect(this.processor, null, this);
    }
}
