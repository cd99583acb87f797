package app.launcher;

/**
 * The state of the purchase flow that the purchase screen shows (PurchaseProActivity.purchaseState,
 * LauncherOwner.purchaseState); PurchaseIdle is the state before anything happened.
 */
public abstract class PurchaseState {
}
