package app.launcher;

/** A release's note in the changelog, with the blog post about it. */
public final class ReleaseNote extends AppVersionInfo {
    public ReleaseNote(String blogPostUrl) {
        super(blogPostUrl);
    }
}
