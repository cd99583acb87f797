package app.launcher;

/** Purchase state after the purchase flow ended; the screen shows no overlay. It grants nothing: the licence state is read elsewhere. */
public final class PurchaseOk extends PurchaseState {
    public static final PurchaseOk INSTANCE = new PurchaseOk();

    private PurchaseOk() {
    }

    @Override
    public String toString() {
        return "PurchaseOk";
    }
}
