/*
 * Holds the state of a suspended setQuietModeWithRetry call on an AppHelper and, when resumed,
 * calls that method again with itself as the continuation.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of setQuietModeWithRetry between resumptions.
 */
public final class ResolveStateContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final AppHelper this$0;

    public ResolveStateContinuation(AppHelper dispatcher, Continuation completion) {
        super(completion);
        this.this$0 = dispatcher;
    }

    @Override // app.launcher.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits; the resumed value is stored in
        // result before this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setQuietModeWithRetry(null, null, null, null, null, this);
    }
}
