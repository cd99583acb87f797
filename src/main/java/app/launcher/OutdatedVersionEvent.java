package app.launcher;

/** Purchase state: this version is too old to buy in; the screen shows the update prompt (UpdatePrompt). */
public final class OutdatedVersionEvent extends PurchaseState {
    public static final OutdatedVersionEvent INSTANCE = new OutdatedVersionEvent();

    private OutdatedVersionEvent() {
    }

    @Override
    public String toString() {
        return "OutdatedVersionEvent";
    }
}
