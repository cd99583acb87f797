package app.launcher;

/** Purchase state: the subscription was cancelled; PurchaseStateView kind 2 explains it and offers the plan again. */
public final class SubscribeEvent extends PlansState {
    public SubscribeEvent(Offers offers, FileEvent niagaraldUserData) {
        super(offers, niagaraldUserData);
    }
}
