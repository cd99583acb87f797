package app.launcher;

/** Dependencies of the cancelled-subscription sheet (PurchaseProActivity, SubscribeEvent): the sheets' shared RateStore. */
public final class SubscribeViewModel {
    public final RateStore config;

    public SubscribeViewModel(RateStore config) {
        this.config = config;
    }
}
