package app.launcher;

/** What a purchase-screen overlay (PurchaseOverlayBase) talks to: its presenter (ActionLambda 16). */
public interface OverlayContract {
}
