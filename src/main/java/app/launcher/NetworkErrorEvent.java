package app.launcher;

/**
 * Purchase state: Play services are missing, so Play Billing cannot be reached; PurchaseStateView
 * kind 0 says so over the plans, with a back action.
 */
public final class NetworkErrorEvent extends PlansState {
    public NetworkErrorEvent(Offers offers, FileEvent niagaraldUserData) {
        super(offers, niagaraldUserData);
    }
}
