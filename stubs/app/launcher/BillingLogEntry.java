// Stand-in for Play Billing's internal event-log factory as the connection setup names it (Play
// Billing is served by no registry); the entries are BOlvkUelnvEvents'.
package app.launcher;

import com.android.billingclient.api.BillingResult;

public final class BillingLogEntry {
    private BillingLogEntry() {
    }

    public static FailureLog failure(int reason, int operation, BillingResult result) {
        return BOlvkUelnvEvents.build(reason, operation, result);
    }

    public static SuccessLog success(int operation) {
        return BOlvkUelnvEvents.buildSuccess(operation);
    }
}
