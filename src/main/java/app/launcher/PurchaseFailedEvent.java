package app.launcher;

/** Purchase state: the account could not be checked; the screen offers a forced sign-out and contacting the developer. */
public final class PurchaseFailedEvent extends PurchaseState {
    public static final PurchaseFailedEvent INSTANCE = new PurchaseFailedEvent();

    private PurchaseFailedEvent() {
    }

    @Override
    public String toString() {
        return "PurchaseFailedEvent";
    }
}
