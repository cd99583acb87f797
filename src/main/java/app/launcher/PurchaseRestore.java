package app.launcher;

/** Purchase state: the offered plans; PurchaseStateView kind 3 shows them. */
public final class PurchaseRestore extends PlansState {
    public PurchaseRestore(Offers offers, FileEvent niagaraldUserData) {
        super(offers, niagaraldUserData);
    }
}
