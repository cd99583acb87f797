package app.launcher;

/** Purchase state: the device has no network; the screen shows the no-network dialog (NoNetworkDialog). */
public final class NoConnectionEvent extends PurchaseState {
    public static final NoConnectionEvent INSTANCE = new NoConnectionEvent();

    private NoConnectionEvent() {
    }

    @Override
    public String toString() {
        return "NoConnectionEvent";
    }
}
