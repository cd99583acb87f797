/*
 * Resumes a suspended Navigator call. invokeSuspend stores the resumed value in result, sets the
 * sign bit of suspendMarks and then re-enters owner.invokeSuspend, passing itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ValueContinuation extends BaseContinuation {
    public Object result;
    public int suspendMarks;
    public Navigator callback;
    public final Navigator owner;

    public ValueContinuation(Navigator navigator, Continuation continuation) {
        super(continuation);
        this.owner = navigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendMarks |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(this);
    }
}
