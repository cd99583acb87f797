package app.launcher;

import dralalio.launcher.usage.report.UsageReportUploadWorker;

public final class UsageReportUploadContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final UsageReportUploadWorker worker;

    public UsageReportUploadContinuation(UsageReportUploadWorker usageReportUploadWorker, ContinuationHandle continuation) {
        super(continuation);
        this.worker = usageReportUploadWorker;
    }

    @Override // app.launcher.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as resumed for uploadReport.
        this.label |= Integer.MIN_VALUE;
        return this.worker.uploadReport(this);
    }
}
