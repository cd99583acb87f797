/*
 * Continuation that resumes a LauncherTask's suspending invoke: it stores the resumed value, sets
 * the sign bit of label while keeping its other bits, and calls back into the owner with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class LauncherTaskContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final LauncherTask owner;

    public LauncherTaskContinuation(LauncherTask launcherTask, Continuation continuation) {
        super(continuation);
        this.owner = launcherTask;
    }

    @Override // app.launcher.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
