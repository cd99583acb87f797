package app.launcher;

/** How long a Pro plan runs before it renews: the last part of a Pro sku ("...monthly"). */
public enum BillingPeriod {
    MONTHLY,
    YEARLY,
    LIFETIME
}
