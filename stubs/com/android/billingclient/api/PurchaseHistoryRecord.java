// Stand-in for Play Billing's com.android.billingclient.api.PurchaseHistoryRecord (Play Billing is
// served by no registry): one entry of the purchase history, its JSON and signature. The billing
// stand-in makes one from each purchase it holds (none, unless a test hands it one).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;
    /** The parsed record JSON (productIds or productId, purchaseTime, ...). */
    public final JSONObject parsedJson;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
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
}
