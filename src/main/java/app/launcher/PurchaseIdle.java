package app.launcher;

/** The purchase flow's resting state: nothing started, no overlay shown. */
public final class PurchaseIdle extends PurchaseState {
    public static final PurchaseIdle INSTANCE = new PurchaseIdle();

    private PurchaseIdle() {
    }

    @Override
    public String toString() {
        return "PurchaseIdle";
    }
}
