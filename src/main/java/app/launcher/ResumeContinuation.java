/*
 * Continuation that, when resumed, records the result, marks its flags and calls back into its
 * ContinuationHandler. It passes itself, so the handler can read result and flags; nothing here
 * sets completion.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ContinuationHandler delegate;
    public ContinuationHandler completion;
    public Object result;
    public int flags;

    public ResumeContinuation(ContinuationHandler delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so flags of 0 becomes Integer.MIN_VALUE and other bits stay as
        // they were, letting the handler test that bit.
        this.flags |= Integer.MIN_VALUE;
        return delegate.handle(null, null, this);
    }
}
