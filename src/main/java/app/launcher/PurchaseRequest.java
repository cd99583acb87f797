package app.launcher;

/** Purchase state: a purchase was asked for; the screen shows the purchase request sheet (PurchaseRequestHandler). */
public final class PurchaseRequest extends PlansState {
    public PurchaseRequest(Offers offers, FileEvent niagaraldUserData) {
        super(offers, niagaraldUserData);
    }
}
