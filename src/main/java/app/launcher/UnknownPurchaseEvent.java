package app.launcher;

/** Purchase state: the prices could not be loaded; PurchaseStateView kind 1 says so. */
public final class UnknownPurchaseEvent extends PlansState {
    public UnknownPurchaseEvent(Offers offers, FileEvent niagaraldUserData) {
        super(offers, niagaraldUserData);
    }
}
