// Stand-in for Play Billing's ProductDetailsResult (Play Billing is served by no registry).
package app.launcher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public final class ProductInfoResult {
    public final BillingResult status;
    public final List<ProductDetails> items;

    public ProductInfoResult(BillingResult status, List<ProductDetails> items) {
        this.status = status;
        this.items = items;
    }
}
