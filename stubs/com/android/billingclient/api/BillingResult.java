// Stand-in for Play Billing's com.android.billingclient.api.BillingResult (Play Billing is served
// by no registry): the outcome of a billing call, a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }

    public static final class Builder {
        public int responseCode;
        public String debugMessage = "";

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
