package app.launcher;

public final class SuspendContinuation extends ContinuationStep {
    public Object result;
    public final DebugInfoPresenter presenter;
    public int label;
    public DebugInfoPresenter savedPresenter;

    public SuspendContinuation(DebugInfoPresenter debugInfoPresenter, yELiG98yUVjsl5N continuation) {
        super(continuation);
        this.presenter = debugInfoPresenter;
    }

    @Override // app.launcher.ContinuationStep
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label so the presenter knows it is being resumed rather than called
        // fresh, then runs the presenter again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.reportInstallSource(this);
    }
}
