package app.launcher;

/**
 * Holds one RateStore that cannot be reassigned.
 */
public final class WrappedValue {
    public final RateStore value;

    public WrappedValue(RateStore rateStore) {
        this.value = rateStore;
    }
}
