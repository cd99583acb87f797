package app.launcher;

/**
 * One item of the changelog that links a blog post about the release (ReleaseNote,
 * ReleaseHighlight); NotificationSettingsContinuation 0/1 open blogPostUrl.
 */
public abstract class AppVersionInfo {
    public final String blogPostUrl;

    protected AppVersionInfo(String blogPostUrl) {
        this.blogPostUrl = blogPostUrl;
    }
}
