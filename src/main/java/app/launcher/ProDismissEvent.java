package app.launcher;

/** Purchase state in which the purchase screen shows no overlay. */
public final class ProDismissEvent extends PurchaseState {
    public static final ProDismissEvent INSTANCE = new ProDismissEvent();

    private ProDismissEvent() {
    }

    @Override
    public String toString() {
        return "ProDismissEvent";
    }
}
