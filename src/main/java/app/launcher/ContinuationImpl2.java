/*
 * Keeps the suspended state of StateMachine.resume between resumptions: the last result, a label
 * and saved values. invokeSuspend stores the result, sets the sign bit of label and calls resume
 * again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationBase {
    public Object result;
    public int label;
    public StateMachine value;
    public ViewAnimator state;
    public final StateMachine machine;

    public ContinuationImpl2(StateMachine machine, Continuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return machine.resume(this);
    }
}
