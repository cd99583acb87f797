package app.launcher;

/**
 * What the purchase screen's sheets share (the view models hand it to each overlay): the screen's
 * configuration, the offer source and the billing flow.
 */
public final class RateStore {
    public final PurchaseScreenConfig screenConfig;
    public final Database2 database;
    public final BillingFlow billingFlow;

    public RateStore(PurchaseScreenConfig screenConfig, Database2 database, BillingFlow billingFlow) {
        this.screenConfig = screenConfig;
        this.database = database;
        this.billingFlow = billingFlow;
    }
}
