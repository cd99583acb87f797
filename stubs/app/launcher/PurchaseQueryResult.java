// Stand-in for Play Billing's PurchasesResult (Play Billing is served by no registry): the status
// of a purchases query and the purchases it found.
package app.launcher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseQueryResult {
    public final BillingResult status;
    public final List<Purchase> purchases;

    public PurchaseQueryResult(BillingResult status, List<Purchase> purchases) {
        this.status = status;
        this.purchases = purchases;
    }
}
