package app.launcher;

/** Koin definition of ServiceFactory3 case 9 (registered by no module in the tree; no user). */
public final class PayloadHandler {
    public final Payload payload;
    public final AccountState accountState;

    public PayloadHandler(Payload payload, AccountState accountState) {
        this.payload = payload;
        this.accountState = accountState;
    }
}
