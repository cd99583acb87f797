/*
 * Holds NoNetworkDialog.resume's suspended state. On resume it stores the result, sets label's
 * sign bit and calls resume again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final NoNetworkDialog this$0;
    /**
     * The latest resume result.
     */
    public Object value;
    public int label;
    public NoNetworkDialog owner;

    public ResumeContinuation2(NoNetworkDialog noNetworkDialogFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = noNetworkDialogFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
