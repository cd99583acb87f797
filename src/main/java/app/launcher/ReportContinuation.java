/*
 * Saves the state of one suspended buildBugReport call on SupportMailer. Each field holds a value
 * that the call needs again after it resumes. When resumed, invokeSuspend records the result and
 * calls buildBugReport again with only this frame, so the method has to take everything else from
 * these fields.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public Context context;
    public FileEvent event;
    public Exception exception;
    public Analytics analytics;
    public ErrorReporter2 callback;
    public PurchaseInfo listener;
    public View view;
    public SupportMailer scheduler;
    public Object result;
    public int state;
    public final SupportMailer owner;

    public ReportContinuation(SupportMailer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set before re-entry. All other arguments are passed as null,
        // because the values live in this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildBugReport(null, null, null, null, null, null, null, null, this);
    }
}
