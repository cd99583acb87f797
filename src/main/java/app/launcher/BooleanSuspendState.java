/*
 * Continuation frame for a suspending StateOwner.resume call, holding its label, saved owner, a
 * boolean flag and the last result; on resumption it stores the result, sets the sign bit of label
 * and re-enters parent.resume passing false.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanSuspendState extends ContinuationImpl {
    public boolean first;
    public int label;
    public StateOwner owner;
    public Object result;
    public final StateOwner parent;

    public BooleanSuspendState(StateOwner stateOwner, Continuation continuation) {
        super(continuation);
        this.parent = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.resume(false, this);
    }
}
