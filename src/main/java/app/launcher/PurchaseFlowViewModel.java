package app.launcher;

/** Dependencies of the purchase screen's retry sheet (PurchaseProActivity, ProDialogEvent): the sheets' shared RateStore. */
public final class PurchaseFlowViewModel {
    public final RateStore config;

    public PurchaseFlowViewModel(RateStore config) {
        this.config = config;
    }
}
