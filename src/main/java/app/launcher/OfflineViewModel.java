package app.launcher;

/**
 * Dependencies of the purchase screen's "no network" dialog (PurchaseProActivity,
 * PurchaseCheckEvent without a server error): its config and the store its network-settings
 * button acts through.
 */
public final class OfflineViewModel {
    public final PurchaseScreenConfig screenConfig;
    public final HomeStore homeStore;

    public OfflineViewModel(PurchaseScreenConfig screenConfig, HomeStore homeStore) {
        this.screenConfig = screenConfig;
        this.homeStore = homeStore;
    }
}
