package dralalio.launcher.util.exception;

import com.android.billingclient.api.BillingResult;

/**
 * A Play Billing call ended with a failing result; status is that result. Billing callers throw
 * it, and offer loading retries on it (TypedFactory.retry).
 */
public class BrException extends Exception {
    public final BillingResult status;

    public BrException(BillingResult status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
