package app.launcher;

/**
 * Built by ComponentFactory2 kind 4 (DialogAction2 registers it; PurchaseProActivity looks it up as
 * its purchaseRepository); it keeps what it is built with.
 */
public final class AppListBinding {
    public final AppListController controller;
    public final Analytics analytics;

    public AppListBinding(AppListController controller, Analytics analytics) {
        this.controller = controller;
        this.analytics = analytics;
    }
}
