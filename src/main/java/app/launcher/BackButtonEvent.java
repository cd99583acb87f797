package app.launcher;

/** Purchase state shown as the go-back dialog (AppRepositoryBinding's config). */
public final class BackButtonEvent extends PurchaseState {
    public static final BackButtonEvent INSTANCE = new BackButtonEvent();

    private BackButtonEvent() {
    }

    @Override
    public String toString() {
        return "BackButtonEvent";
    }
}
