// Stand-in for Play Billing's purchase-history listener that completes a coroutine (Play Billing is
// served by no registry).
package app.launcher;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class PurchaseHistoryCallback implements BillingCallback {
    public final int kind;
    public CompletableDeferred<PurchaseHistoryResult> deferred;

    public PurchaseHistoryCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(BillingResult status, List<Object> records) {
        deferred.complete(new PurchaseHistoryResult(status, records));
    }

    @Override
    public void fail(BillingResult status) {
        onResult(status, null);
    }
}
