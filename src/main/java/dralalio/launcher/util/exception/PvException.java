package dralalio.launcher.util.exception;

import app.launcher.PurchaseInfo;

/**
 * A purchase could not be verified with Play (acknowledging it failed); reason is 0 when Play had
 * no connection to answer on (code 12), 6 otherwise; purchase is the purchase concerned.
 */
public class PvException extends Exception {
    public final int reason;
    public final PurchaseInfo purchase;

    public PvException(int reason, PurchaseInfo purchase, Throwable cause) {
        super("Purchase verification failed (reason " + reason + ")", cause);
        this.reason = reason;
        this.purchase = purchase;
    }
}
