package app.launcher;

/** Purchase state: Google Play reports a purchase the launcher account has no Pro for; the screen shows the account error dialog. */
public final class AccountEvent extends PurchaseState {
    public static final AccountEvent INSTANCE = new AccountEvent();

    private AccountEvent() {
    }

    @Override
    public String toString() {
        return "AccountEvent";
    }
}
