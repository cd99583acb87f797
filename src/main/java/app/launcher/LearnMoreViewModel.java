package app.launcher;

/** Dependencies of the purchase screen's no-server-connection dialog (PurchaseProActivity, PurchaseCheckEvent with a server error): its config. */
public final class LearnMoreViewModel {
    public final PurchaseScreenConfig screenConfig;

    public LearnMoreViewModel(PurchaseScreenConfig screenConfig) {
        this.screenConfig = screenConfig;
    }
}
