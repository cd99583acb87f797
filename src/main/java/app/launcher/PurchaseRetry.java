package app.launcher;

/** Purchase state: the purchase failed; the screen offers to contact the developer (ContactDeveloperDialog). */
public final class PurchaseRetry extends PurchaseState {
    public static final PurchaseRetry INSTANCE = new PurchaseRetry();

    private PurchaseRetry() {
    }

    @Override
    public String toString() {
        return "PurchaseRetry";
    }
}
