package app.launcher;

/** A highlighted feature of a release in the changelog, with the blog post about it. */
public final class ReleaseHighlight extends AppVersionInfo {
    public ReleaseHighlight(String blogPostUrl) {
        super(blogPostUrl);
    }
}
