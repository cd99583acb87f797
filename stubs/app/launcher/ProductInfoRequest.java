// Stand-in for Play Billing's QueryProductDetailsParams and the product-details listener that
// completes a coroutine (Play Billing is served by no registry); the app names both the same.
package app.launcher;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class ProductInfoRequest implements BillingCallback {
    /** The products asked for (params role). */
    public final List<Product> products;
    public final int kind;
    public final boolean flag;
    /** Completed with the result (listener role). */
    public CompletableDeferred<ProductInfoResult> deferred;

    public ProductInfoRequest(ProductQueryBuilder builder) {
        this.products = builder.products;
        this.kind = 0;
        this.flag = false;
    }

    public ProductInfoRequest(int kind, boolean flag) {
        this.products = null;
        this.kind = kind;
        this.flag = flag;
    }

    public void onProductsResult(BillingResult status, List<ProductDetails> items) {
        deferred.complete(new ProductInfoResult(status, items));
    }

    @Override
    public void fail(BillingResult status) {
        onProductsResult(status, new java.util.ArrayList<>());
    }
}
