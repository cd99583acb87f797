// Stand-in for Play Billing's internal call that runs one request against the billing service
// (Play Billing is served by no registry): the store (Connection) answers it from its product list
// and the purchases it holds. Operations as BillingClientImpl names them: 1 product details,
// 3 purchase history of a type, 6 acknowledge; any other completes the listener with an error.
package app.launcher;

import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ClientTask implements Callable<Object> {
    public final Connection connection;
    public final Object request;
    public final BillingCallback callback;
    public final int operation;

    public ClientTask(Connection connection, Object request, BillingCallback callback, int operation) {
        this.connection = connection;
        this.request = request;
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public Object call() {
        try {
            answer();
        } catch (Exception e) {
            callback.fail(BillingResults.ERROR);
        }
        return null;
    }

    private void answer() throws Exception {
        if (operation == 1) {
            // The asked products the store sells under the asked type; unknown ones are left out.
            List<ProductDetails> found = new ArrayList<>();
            for (Product product : ((ProductInfoRequest) request).products) {
                ProductDetails details = connection.products.get(product.productId);
                if (details != null && details.productType.equals(product.productType)) {
                    found.add(details);
                }
            }
            ((ProductInfoRequest) callback).onProductsResult(BillingResults.OK, found);
        } else if (operation == 3) {
            List<Object> records = new ArrayList<>();
            for (Purchase purchase : connection.purchasesOfType((String) request)) {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            }
            ((PurchaseHistoryCallback) callback).onResult(BillingResults.OK, records);
        } else if (operation == 6) {
            String token = ((AcknowledgeRequest) request).purchaseToken;
            for (Purchase purchase : connection.purchases) {
                if (token.equals(purchase.getPurchaseToken())) {
                    purchase.parsedJson.put("acknowledged", true);
                    ((AcknowledgeCallback) callback).onAcknowledged(BillingResults.OK);
                    return;
                }
            }
            callback.fail(BillingResults.ITEM_NOT_OWNED);
        } else {
            callback.fail(BillingResults.ERROR);
        }
    }
}
