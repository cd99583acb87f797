package app.launcher;

/**
 * The purchase flow could not reach the backend (LauncherOwner.onServerUnreachable): serverError
 * tells whether the device was online (the server is the problem) or offline; the purchase screen
 * shows the matching message.
 */
public final class PurchaseCheckEvent extends PurchaseState {
    public final boolean serverError;

    public PurchaseCheckEvent(boolean serverError) {
        this.serverError = serverError;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof PurchaseCheckEvent && ((PurchaseCheckEvent) other).serverError == serverError);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(serverError);
    }

    @Override
    public String toString() {
        return "PurchaseCheckEvent(serverError=" + serverError + ")";
    }
}
