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
}
