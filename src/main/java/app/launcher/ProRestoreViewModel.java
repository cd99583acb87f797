package app.launcher;

/** Dependencies of the purchase screen's plans sheet (PurchaseProActivity, PurchaseRestore): the sheets' shared RateStore. */
public final class ProRestoreViewModel {
    public final RateStore config;

    public ProRestoreViewModel(RateStore config) {
        this.config = config;
    }
}
