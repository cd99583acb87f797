package app.launcher;

/**
 * Dependencies of the purchase screen's "update required" dialog (PurchaseProActivity,
 * OutdatedVersionEvent): its config and the host whose update action the button runs.
 */
public final class UpdatePrompt {
    public final PurchaseScreenConfig screenConfig;
    public final HostActivity hostActivity;

    public UpdatePrompt(PurchaseScreenConfig screenConfig, HostActivity hostActivity) {
        this.screenConfig = screenConfig;
        this.hostActivity = hostActivity;
    }
}
