package app.launcher;

/**
 * Details content that another screen shows in place of the details (delegate); Prefs presents
 * the details itself only while there is no delegate.
 */
public final class DelegatedContent implements DetailsContent {
    public final Object delegate;

    public DelegatedContent(Object delegate) {
        this.delegate = delegate;
    }
}
