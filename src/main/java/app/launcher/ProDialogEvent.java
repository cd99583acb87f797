package app.launcher;

/** Purchase state shown with the retry sheet (PurchaseRetryHandler). */
public final class ProDialogEvent extends PlansState {
    public ProDialogEvent(Offers offers, FileEvent niagaraldUserData) {
        super(offers, niagaraldUserData);
    }
}
