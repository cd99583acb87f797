package app.launcher;

/** A view of the purchase screen that follows the purchase state (registered in LauncherOwner.registry). */
public interface PurchaseView {
    void onPurchaseStateChanged(PurchaseState state);
}
