/*
 * Keeps the suspended state of FileState.processState between resumptions. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls processState again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationBase {
    public int label;
    public Object value;
    public FileState flow;
    public final FileState owner;

    public SuspendContinuation4(FileState owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.processState(this);
    }
}
