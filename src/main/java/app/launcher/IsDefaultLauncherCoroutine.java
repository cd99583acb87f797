/*
 * Carries the suspended state of DefaultLauncherManager.isThisLauncherDefault. On resumption,
 * invokeSuspend saves the resumed value in result and re-enters that method with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of DefaultLauncherManager.isThisLauncherDefault
public final class IsDefaultLauncherCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DefaultLauncherManager manager;

    public IsDefaultLauncherCoroutine(DefaultLauncherManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry and keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.manager.isThisLauncherDefault(this);
    }
}
