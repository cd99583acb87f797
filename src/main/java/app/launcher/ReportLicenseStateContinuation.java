/*
 * Resumption state for the suspending reportLicenseState call. On resume it saves the result,
 * marks the flags and calls reportLicenseState again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ReportLicenseStateContinuation extends ContinuationBase {
    public int flags;
    public final DebugInfoPresenter viewModel;
    public DebugInfoPresenter result;
    public Object input;

    public ReportLicenseStateContinuation(DebugInfoPresenter debugInfoPresenter, Continuation continuation) {
        super(continuation);
        this.viewModel = debugInfoPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit lets the callee tell a resumed call from a first call.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.reportLicenseState(this);
    }
}
