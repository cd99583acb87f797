package app.launcher;

/**
 * Koin type of the Play Billing client as the purchase screen, OfferProvider and InviteAcceptor
 * use it: isReady() tells whether the billing connection is up. BillingClientImpl implements it.
 */
public interface ConnectivityMonitor {
    boolean isReady();

    /** The Play Billing connection (InviteAcceptor asks it whether it is ready). */
    Connection getConnection();
}
