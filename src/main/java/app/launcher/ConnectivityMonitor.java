package app.launcher;

/**
 * Koin type of the Play Billing client as the purchase screen, OfferProvider and InviteAcceptor
 * use it: isReady() tells whether the billing connection is up. BillingClientImpl is the class
 * meant to implement it (its connection and product queries); it does not yet.
 */
public interface ConnectivityMonitor {
    boolean isReady();

    /** The Play Billing connection (InviteAcceptor asks it whether it is ready). */
    Connection getConnection();
}
