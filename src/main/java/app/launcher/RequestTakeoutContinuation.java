/*
 * Resumption state for UsageReportManager.requestTakeout: resuming stores the value in result and
 * calls requestTakeout again with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class RequestTakeoutContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public UsageReportManager caller;
    public String key;
    public final UsageReportManager manager;

    public RequestTakeoutContinuation(UsageReportManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of label so requestTakeout can tell a resumption from a first call.
        label |= Integer.MIN_VALUE;
        return UsageReportManager.requestTakeout(manager, this);
    }
}
