package app.launcher;

import dralalio.launcher.notification.NotificationListener;
import java.lang.ref.WeakReference;

/** NowPlayingItem's name for NotificationListener's companion: the running listener, if any. */
public final class ListenerCompanion {
    private ListenerCompanion() {
    }

    public static NotificationListener getInstance() {
        WeakReference<NotificationListener> ref = NotificationListener.currentListener;
        return ref != null ? ref.get() : null;
    }
}
