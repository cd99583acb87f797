package app.launcher;

import timber.log.Timber;

/**
 * A tagged debug log (FcmTokenStore's, through LogHolder), written through Timber. Mixed name: the
 * Logger of BundleState (fromAppId, warning), ResizableWidgetHostView (INSTANCE.warn) and SendTask
 * are other roles, not written here.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Timber.tag(tag).d(message);
    }
}
