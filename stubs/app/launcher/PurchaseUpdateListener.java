// Stand-in for Play Billing's PurchasesUpdatedListener (Play Billing is served by no registry).
// The billing stand-in ends every purchase flow cancelled, so no update is ever delivered.
package app.launcher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    default void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }
}
