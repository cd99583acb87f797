package app.launcher;

import kotlin.coroutines.Continuation;

// Continuation state of DefaultLauncherManager.isLauncherDefault
public final class IsDefaultLauncherCoroutine extends SuspendImpl {
    public Object result;
    public int label;
    public final DefaultLauncherManager manager;

    public IsDefaultLauncherCoroutine(DefaultLauncherManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resumption before isLauncherDefault is re-entered
        // with this state object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.isLauncherDefault(this);
    }
}
