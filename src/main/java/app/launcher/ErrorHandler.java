package app.launcher;

/**
 * Shows the notice card of a kind from the ItemSource that serves it (MediaUsageMonitor: the
 * usage breaker's "no usage access" card). Koin type (StepLambda 14).
 */
public interface ErrorHandler {
    void show(LabelPart part, ItemSource source);

    /** Whether sku is a Pro subscription's product (the SKU rule: `*.sub.pro.*`), as ManageSubscriptionTask reads it. */
    static boolean isSubscription(String sku) {
        return launcher.LoopingLayoutUtils.parseProSku(sku) == ProductType.PRO_SUBSCRIPTION;
    }
}
