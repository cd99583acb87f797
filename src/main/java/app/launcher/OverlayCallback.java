package app.launcher;

/**
 * What a purchase-screen overlay answers besides its layout listener (PurchaseOverlayBase): the
 * screen's start, stop and reset, and a change of the home grid's measurements.
 */
public interface OverlayCallback {
    void onStart();

    void onStop();

    void onReset();

    void onNotified(AppGridController sender);
}
