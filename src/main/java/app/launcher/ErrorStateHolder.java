package app.launcher;

/** Dependencies of the purchase screen's no-network dialog (PurchaseProActivity, NoConnectionEvent): its config. */
public final class ErrorStateHolder {
    public final PurchaseScreenConfig screenConfig;

    public ErrorStateHolder(PurchaseScreenConfig screenConfig) {
        this.screenConfig = screenConfig;
    }
}
