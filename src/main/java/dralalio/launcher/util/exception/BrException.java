package dralalio.launcher.util.exception;

import app.launcher.BillingStatus;

/**
 * A Play Billing call ended with a failing result; status is that result. Billing callers throw
 * it, and offer loading retries on it (TypedFactory.retry).
 */
public class BrException extends Exception {
    public final BillingStatus status;

    public BrException(BillingStatus status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
