package app.launcher;

/**
 * Holds one RateStore that cannot be reassigned.
 */
public final class WrappedValue {
    public final RateStore value;
    /** The same RateStore under the name PurchaseProActivity reads (the load-error sheet's config). */
    public final RateStore config;

    public WrappedValue(RateStore rateStore) {
        this.value = rateStore;
        this.config = rateStore;
    }
}
