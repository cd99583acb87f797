package app.launcher;

/**
 * Dependencies of the purchase screen's account-error dialog (PurchaseProActivity, AccountEvent):
 * its info and contact-developer buttons report and mail through them.
 */
public final class AccountViewModel {
    public final Analytics analytics;
    public final PurchaseScreenConfig screenConfig;
    public final AccountRef accountRef;
    public final ErrorReporter2 errorReporter;
    public final SupportMailer supportMailer;

    public AccountViewModel(Analytics analytics, PurchaseScreenConfig screenConfig, AccountRef accountRef,
            ErrorReporter2 errorReporter, SupportMailer supportMailer) {
        this.analytics = analytics;
        this.screenConfig = screenConfig;
        this.accountRef = accountRef;
        this.errorReporter = errorReporter;
        this.supportMailer = supportMailer;
    }
}
