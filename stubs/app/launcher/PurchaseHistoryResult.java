// Stand-in for Play Billing's PurchaseHistoryResult (Play Billing is served by no registry).
package app.launcher;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchaseHistoryResult {
    public final BillingResult status;
    public final List<Object> records;

    public PurchaseHistoryResult(BillingResult status, List<Object> records) {
        this.status = status;
        this.records = records;
    }
}
