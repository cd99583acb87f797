package app.launcher;

import timber.log.Timber;

/**
 * A tagged debug log (FcmTokenStore's, through LogHolder), written through Timber; INSTANCE is the
 * launcher's own (ResizableWidgetHostView warns through it). Mixed name: the Logger of BundleState
 * (fromAppId, warning) and SendTask are other roles, not written here.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger("Launcher");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Timber.tag(tag).d(message);
    }

    public void warn(String message) {
        Timber.tag(tag).w(message);
    }
}
