// Stand-in for Play Billing's internal table of fixed BillingResult values (Play Billing is served
// by no registry; the library keeps this table under a private name). Codes are Play Billing's
// response codes: 0 OK, -1 service disconnected, -2 feature not supported, -3 service timeout,
// 1 user canceled, 2 service unavailable, 4 item unavailable, 5 developer error, 6 error,
// 8 item not owned.
package com.android.billingclient.api;

public final class BillingResults {
    public static final BillingResult OK = of(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = of(-2, "This feature is not supported.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_UNAVAILABLE = of(2, "Billing service unavailable on device.");
    public static final BillingResult EMPTY_PURCHASE_TOKEN = of(5, "Invalid purchase token.");
    public static final BillingResult ACKNOWLEDGE_UNSUPPORTED = of(-2, "Acknowledging purchases is not supported.");
    public static final BillingResult USER_CANCELED = of(1, "User canceled.");
    public static final BillingResult ERROR = of(6, "An internal error occurred.");
    public static final BillingResult ITEM_UNAVAILABLE = of(4, "The requested product is not available for purchase.");
    public static final BillingResult ITEM_NOT_OWNED = of(8, "Failure to consume since item is not owned.");

    private BillingResults() {
    }

    private static BillingResult of(int code, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.responseCode = code;
        builder.debugMessage = message;
        return builder.build();
    }
}
