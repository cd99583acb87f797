/*
 * Holds six collaborators passed to its constructor, each exposed as a public final field that is
 * set once and never reassigned; the class adds no behaviour of its own.
 */
package app.launcher;

/**
 * Dependencies of the purchase screen's profile dialog (PurchaseProActivity, SignOutEvent).
 */
public final class FeedbackController {
    public final PurchaseScreenConfig screenConfig;
    public final Analytics analytics;
    public final ActivityHost activityHost;
    public final AccountRef accountRef;
    public final ErrorReporter2 errorReporter;
    public final SupportMailer supportMailer;

    /**
     * Each argument is stored as given, in parameter order, with no null check, so a null argument
     * stays null in its field.
     */
    public FeedbackController(PurchaseScreenConfig screenConfig, Analytics analytics, ActivityHost activityHost,
            AccountRef accountRef, ErrorReporter2 errorReporter, SupportMailer supportMailer) {
        this.screenConfig = screenConfig;
        this.analytics = analytics;
        this.activityHost = activityHost;
        this.accountRef = accountRef;
        this.errorReporter = errorReporter;
        this.supportMailer = supportMailer;
    }
}
