package app.launcher;

/**
 * The changelog's presenter as the advanced settings screen (ConfirmListener) holds it and as the
 * release notes' blog-post links (NotificationSettingsContinuation 0 and 1) log through it: the
 * analytics those links report to.
 */
public final class PrefsProvider {
    public final Analytics analytics;

    public PrefsProvider(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * A release row of the changelog dialog tapped (ClickAction 0, with null for the other two):
     * logged as the changelog card's opened step (ChangelogCallback 0) logs it. The release notes
     * themselves are not in the sources (GUESS).
     */
    public void handle(ChangelogEntry entry, Object listener, Object continuation) {
        AnalyticsLogger.logEvent(analytics, "changelog_opened");
    }
}
