package app.launcher;

/** Dependencies of the purchase-request sheet (PurchaseProActivity, PurchaseRequest): the sheets' shared RateStore. */
public final class PurchaseRequestViewModel {
    public final RateStore config;

    public PurchaseRequestViewModel(RateStore config) {
        this.config = config;
    }
}
