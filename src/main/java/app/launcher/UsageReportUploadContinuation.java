/*
 * Frame for UsageReportUploadWorker.uploadReport that stores the resumed result and calls the
 * upload again with this same frame.
 */
package app.launcher;

import dralalio.launcher.usage.report.UsageReportUploadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UsageReportUploadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UsageReportUploadWorker worker;

    public UsageReportUploadContinuation(UsageReportUploadWorker usageReportUploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = usageReportUploadWorker;
    }

    @Override // app.launcher.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.worker.uploadReport(this);
    }
}
