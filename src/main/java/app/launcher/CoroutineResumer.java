/*
 * Resumption state for CoroutineOwner.suspendStep: invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls suspendStep with the owning scope and this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

// Coroutine resumer with a label
public final class CoroutineResumer extends BaseContinuation {
    public final CoroutineOwner scope;
    public CoroutineOwner owner;
    public Object result;
    public int label;

    public CoroutineResumer(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.scope = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.suspendStep(this.scope, this);
    }
}
