// Stand-in for Play Billing's internal event-log factory (Play Billing is served by no registry):
// build() makes the FailureLog of an operation that failed for reason with a result, buildSuccess()
// the SuccessLog of one that succeeded.
package app.launcher;

import com.android.billingclient.api.BillingResult;

public final class BOlvkUelnvEvents {
    private BOlvkUelnvEvents() {
    }

    public static FailureLog build(int reason, int operation, BillingResult result) {
        ResultDetails details = new ResultDetails();
        ResultDetails.setResponseCode(details, result.responseCode);
        ResultDetails.setDebugMessage(details, result.debugMessage);
        ResultDetails.setReason(details, reason);
        FailureLog log = new FailureLog();
        FailureLog.setResult(log, details);
        FailureLog.setOperation(log, operation);
        return log;
    }

    public static SuccessLog buildSuccess(int operation) {
        SuccessLog log = new SuccessLog();
        SuccessLog.setOperation(log, operation);
        return log;
    }
}
