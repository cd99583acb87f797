/*
 * Keeps the coroutine state for LauncherOwner.process. Each resume stores the value and calls
 * process again with null arguments and this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import app.launcher.z1x8LAllF4GopYXEqhT;

public final class SuspendCallback extends z1x8LAllF4GopYXEqhT {
    public Object result;
    public int label;
    public final LauncherOwner delegate;
    public LauncherOwner owner;

    public SuspendCallback(LauncherOwner delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit in label tells process that this frame is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return LauncherOwner.process(this.delegate, null, null, this);
    }
}
