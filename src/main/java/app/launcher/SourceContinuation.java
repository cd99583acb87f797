/*
 * Continuation that resumes a three-argument suspend function. Each resume stores the result, sets
 * the label's top bit and calls source again with this continuation. Any value returned without
 * suspending is wrapped in an InviteResult.
 */
package app.launcher;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourceContinuation extends ContinuationBase {
    public Set items;
    public int label;
    public TripleArgSuspendFunction owner;
    public SpilledValue spilled;
    public Object result;
    public final TripleArgSuspendFunction source;

    public SourceContinuation(TripleArgSuspendFunction tripleArgSuspendFunction, Continuation continuation) {
        super(continuation);
        this.source = tripleArgSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the resumed function tell a resume of this continuation from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.source.invoke(null, null, this);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : new InviteResult(invoke);
    }
}
