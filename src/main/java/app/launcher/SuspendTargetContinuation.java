package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The frame of a SuspendTarget's suspending invoke. It stood as the second copy of
 * SuspendContinuation (SuspendContinuation.2.java), another class under that name.
 */
public final class SuspendTargetContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public boolean flag;
    public SuspendTarget pending;
    public final SuspendTarget owner;

    public SuspendTargetContinuation(SuspendTarget target,
        Continuation completion) {
        super(completion);
        owner = target;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label before re-entering owner.invoke with this frame, so a resumed
        // call differs from a fresh one.
        label |= Integer.MIN_VALUE;
        return owner.invoke(false, this);
    }
}
