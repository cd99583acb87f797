package app.launcher;

/**
 * Dependencies of the purchase screen's forced-sign-out dialog (PurchaseProActivity,
 * PurchaseFailedEvent): the account flow its sign-out button runs, and what its contact button
 * reports and mails through.
 */
public final class ForceSignOutViewModel {
    public final BillingFlow billingFlow;
    public final SupportMailer supportMailer;
    public final Analytics analytics;
    public final AccountRef accountRef;
    public final ErrorReporter2 errorReporter;
    public final PurchaseScreenConfig screenConfig;

    public ForceSignOutViewModel(BillingFlow billingFlow, SupportMailer supportMailer, Analytics analytics,
            AccountRef accountRef, ErrorReporter2 errorReporter, PurchaseScreenConfig screenConfig) {
        this.billingFlow = billingFlow;
        this.supportMailer = supportMailer;
        this.analytics = analytics;
        this.accountRef = accountRef;
        this.errorReporter = errorReporter;
        this.screenConfig = screenConfig;
    }
}
