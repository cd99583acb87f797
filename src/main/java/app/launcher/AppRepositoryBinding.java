package app.launcher;

/**
 * Dependencies of the purchase screen's "go back" dialog (PurchaseProActivity, BackButtonEvent):
 * the screen config the dialog is styled with.
 */
public final class AppRepositoryBinding {
    public final PurchaseScreenConfig screenConfig;

    public AppRepositoryBinding(PurchaseScreenConfig screenConfig) {
        this.screenConfig = screenConfig;
    }
}
