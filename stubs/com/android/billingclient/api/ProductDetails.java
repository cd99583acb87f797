// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (Play Billing is served
// by no registry): a product as Google Play describes it, read from its JSON (the billing stand-in
// reads its products from stubs/play-products.json).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String productId;
    /** "subs" or "inapp". */
    public final String productType;
    /** The subscription's base plans and offers; null for a one-time product. */
    public final List<SubscriptionOfferDetails> offerDetails;
    /** The one-time product's price; null for a subscription. */
    public final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        productId = json.getString("productId");
        productType = json.getString("type");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            offerDetails = null;
        } else {
            offerDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                offerDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
    }

    public static final class SubscriptionOfferDetails {
        public final ArrayList<String> offerTags = new ArrayList<>();
        public final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            JSONArray tags = json.optJSONArray("offerTags");
            if (tags != null) {
                for (int i = 0; i < tags.length(); i++) {
                    offerTags.add(tags.getString(i));
                }
            }
            pricingPhases = new PricingPhases(json.getJSONArray("pricingPhases"));
        }
    }

    public static final class PricingPhases {
        public final List<PricingPhase> phaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                phaseList.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }
    }

    public static final class PricingPhase {
        public final long priceAmountMicros;
        public final String formattedPrice;
        public final String priceCurrencyCode;
        /** ISO 8601 period, e.g. "P1Y". */
        public final String billingPeriod;
        public final int billingCycleCount;
        /** 1 infinite, 2 finite, 3 non-recurring. */
        public final int recurrenceMode;

        PricingPhase(JSONObject json) {
            priceAmountMicros = json.optLong("priceAmountMicros");
            formattedPrice = json.optString("formattedPrice");
            priceCurrencyCode = json.optString("priceCurrencyCode");
            billingPeriod = json.optString("billingPeriod");
            billingCycleCount = json.optInt("billingCycleCount");
            recurrenceMode = json.optInt("recurrenceMode");
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        public final long priceAmountMicros;
        public final String formattedPrice;
        public final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject json) {
            priceAmountMicros = json.optLong("priceAmountMicros");
            formattedPrice = json.optString("formattedPrice");
            priceCurrencyCode = json.optString("priceCurrencyCode");
        }
    }
}
