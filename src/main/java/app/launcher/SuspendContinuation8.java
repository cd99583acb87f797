/*
 * Coroutine continuation for WeakTargetHolder.resume: when resumed, it stores the result and
 * re-enters resume, passing itself.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public boolean completed;
    public boolean skipFlag;
    public Object result;
    public int label;
    public WeakTargetHolder scope;
    public WeakReference weakOwner;
    public final WeakTargetHolder target;

    public SuspendContinuation8(WeakTargetHolder target, SuspendCallback completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this gives resume access to the stored result and label.
        return this.target.resume(null, false, false, this);
    }
}
