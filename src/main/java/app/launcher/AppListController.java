package app.launcher;

/**
 * Built by ComponentFactory2 kind 5 (DialogAction2 registers it); AppListBinding keeps one. It only
 * keeps what it is built with and the promotion the purchase screen's list shows; the screen
 * (PurchaseProScreen) reads its config as prefs, the upsell manager as purchaseManager, the host as actions.
 */
public final class AppListController {
    public final PurchaseScreenConfig screenConfig;
    public final AccountInfo accountInfo;
    public final DeviceService deviceService;
    public final HostActivity hostActivity;
    /** The promotion the purchase screen's list shows on top (PurchaseProScreen). */
    public final PromotionStore promotions = new PromotionStore();

    public AppListController(PurchaseScreenConfig screenConfig, AccountInfo accountInfo, DeviceService deviceService,
            HostActivity hostActivity) {
        this.screenConfig = screenConfig;
        this.accountInfo = accountInfo;
        this.deviceService = deviceService;
        this.hostActivity = hostActivity;
    }
}
