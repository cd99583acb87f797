/*
 * Holds the seven collaborators of the contact-developer dialog in final fields fixed at
 * construction. It has no behaviour of its own and does no work on them.
 */
package app.launcher;

/**
 * Dependencies of the purchase screen's contact-developer dialog (PurchaseProActivity,
 * PurchaseRetry): what it reports, mails and signs in through.
 */
public final class PurchaseViewModel {
    public final ErrorReporter2 errorReporter;
    public final Analytics analytics;
    public final ActivityHost activityHost;
    public final PurchaseScreenConfig screenConfig;
    public final AccountRef accountRef;
    public final GestureStore gestureStore;
    public final SupportMailer supportMailer;

    /**
     * Each argument is stored unchanged in its field, and none is checked for null here.
     */
    public PurchaseViewModel(ErrorReporter2 errorReporter, Analytics analytics, ActivityHost activityHost,
            PurchaseScreenConfig screenConfig, AccountRef accountRef, GestureStore gestureStore,
            SupportMailer supportMailer) {
        this.errorReporter = errorReporter;
        this.analytics = analytics;
        this.activityHost = activityHost;
        this.screenConfig = screenConfig;
        this.accountRef = accountRef;
        this.gestureStore = gestureStore;
        this.supportMailer = supportMailer;
    }
}
