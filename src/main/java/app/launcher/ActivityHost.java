package app.launcher;

/**
 * Koin type of the signed-in account and purchase manager (DependencyLookup 0; InviteAcceptor
 * reads currentPurchase(), TokenRegistrar currentAccount()). The account manager,
 * dralalio.launcher.niagarald.Manager, implements it (StartupDefinitions).
 */
public interface ActivityHost {
    /** The signed-in niagarald account, or null (dralalio.launcher.niagarald.Manager). */
    FileEvent currentAccount();

    /** The account a purchase is tied to (InviteAcceptor): the signed-in account, or null. */
    default FileEvent currentPurchase() {
        return currentAccount();
    }
}
