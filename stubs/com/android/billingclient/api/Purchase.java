// Stand-in for Play Billing's com.android.billingclient.api.Purchase (Play Billing is served by no
// registry): a purchase as Google Play reports it, its JSON and signature. The stand-in billing
// never reports one, so in the app every purchase list is empty (unpaid); only a test builds one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    /** The parsed purchase JSON (orderId, productIds, purchaseTime, purchaseState, ...). */
    public final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return parsedJson.optString("purchaseToken", null);
    }

    /** The product ids bought ("productIds", or the single "productId" of older purchases). */
    /** The first product the purchase bought (PurchaseFinder), or null. */
    public String getProductId() {
        java.util.List<String> products = getProducts();
        return products.isEmpty() ? null : products.get(0);
    }

    public java.util.List<String> getProducts() {
        java.util.ArrayList<String> products = new java.util.ArrayList<>();
        org.json.JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (parsedJson.has("productId")) {
            products.add(parsedJson.optString("productId"));
        }
        return products;
    }

    /** The order id, null when the purchase has none. */
    public String getOrderId() {
        String orderId = parsedJson.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged");
    }
}
