/*
 * Holds the suspended state of the presenter's reportInstallSource call. When resumed,
 * invokeSuspend saves the incoming result and sets the sign bit of label. It then re-enters
 * reportInstallSource with this object as its continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final DebugInfoPresenter presenter;
    public int label;
    public DebugInfoPresenter savedPresenter;

    public SuspendContinuation(DebugInfoPresenter debugInfoPresenter, Continuation continuation) {
        super(continuation);
        this.presenter = debugInfoPresenter;
    }

    @Override // app.launcher.ContinuationStep
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags that this is a resumption of an existing call, not a fresh
        // invocation.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.reportInstallSource(this);
    }
}
