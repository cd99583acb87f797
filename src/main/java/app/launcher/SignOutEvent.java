package app.launcher;

/** Purchase state shown as the profile dialog (FeedbackController's dependencies). */
public final class SignOutEvent extends PurchaseState {
    public static final SignOutEvent INSTANCE = new SignOutEvent();

    private SignOutEvent() {
    }

    @Override
    public String toString() {
        return "SignOutEvent";
    }
}
