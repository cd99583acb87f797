package app.launcher;

/** Dependencies of the no-Play-services sheet (PurchaseProActivity, NetworkErrorEvent): the sheets' shared RateStore. */
public final class NetworkViewModel {
    public final RateStore config;

    public NetworkViewModel(RateStore config) {
        this.config = config;
    }
}
