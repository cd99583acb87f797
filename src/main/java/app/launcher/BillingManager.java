package app.launcher;

/**
 * Built by ComponentFactory2 kind 6 (DialogAction2 registers it; the purchase screen and the debug
 * report look it up); it keeps what it is built with. DebugInfoPresenter's client/connect() are
 * not here yet: the billing client is not among what the factory passes.
 */
public final class BillingManager {
    public final AccountInfo accountInfo;
    public final AccountRef accountRef;
    public final HomeLayout homeLayout;

    public BillingManager(AccountInfo accountInfo, AccountRef accountRef, HomeLayout homeLayout) {
        this.accountInfo = accountInfo;
        this.accountRef = accountRef;
        this.homeLayout = homeLayout;
    }
}
