package app.launcher;

/**
 * Built by ComponentFactory2 kind 5 (DialogAction2 registers it); AppListBinding keeps one. It only
 * keeps what it is built with: the members the purchase screen reads on it (PurchaseProScreen.kt:
 * purchaseManager, actions, purchaseListeners, prefs, promotions, purchaseState) are not here yet.
 */
public final class AppListController {
    public final PurchaseScreenConfig screenConfig;
    public final AccountInfo accountInfo;
    public final DeviceService deviceService;
    public final HostActivity hostActivity;

    public AppListController(PurchaseScreenConfig screenConfig, AccountInfo accountInfo, DeviceService deviceService,
            HostActivity hostActivity) {
        this.screenConfig = screenConfig;
        this.accountInfo = accountInfo;
        this.deviceService = deviceService;
        this.hostActivity = hostActivity;
    }
}
