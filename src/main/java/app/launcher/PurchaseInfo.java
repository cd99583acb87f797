package app.launcher;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** A Play purchase as error reports name it (PvException, the support mail's bug report). */
public final class PurchaseInfo {
    public final Purchase purchase;

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    /** The first product the purchase bought, or null. */
    public String productId() {
        List<String> products = purchase.getProducts();
        return products.isEmpty() ? null : products.get(0);
    }

    /** productId() as a property (BackupManager.kt). */
    public String getProductId() {
        return productId();
    }

    /** productId() under the name ManageSubscriptionTask reads. */
    public String getSku() {
        return productId();
    }

    public String getOrderId() {
        return purchase.getOrderId();
    }

    /** The purchase for a report: products, order, time, state and flags; never its token. */
    public String describe() {
        return "Purchase(products=" + purchase.getProducts()
                + ", orderId=" + purchase.getOrderId()
                + ", purchaseTime=" + purchase.parsedJson.optLong("purchaseTime")
                + ", purchaseState=" + purchase.parsedJson.optInt("purchaseState", 1)
                + ", acknowledged=" + purchase.isAcknowledged()
                + ", autoRenewing=" + purchase.parsedJson.optBoolean("autoRenewing") + ")";
    }

    @Override
    public String toString() {
        return describe();
    }
}
