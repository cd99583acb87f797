/*
 * Continuation state for ListProcessor.process. On resumption it stores the incoming value in
 * result and re-enters process with this object, so the suspended call carries on from the state
 * kept in label.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationBase {
    public Object result;
    public AuthRequest delegate;
    public int label;
    public final ListProcessor owner;

    public SuspendContinuation10(ListProcessor suspendLambda,
                                 Continuation dataFlow) {
        super(dataFlow);
        this.owner = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that this is a resumption rather than a fresh call.
        // The lower bits keep the state label.
        this.label |= 0x80000000;
        return this.owner.process(null, 0, this);
    }
}
