package app.launcher;

import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

import java.util.List;

/**
 * A NotificationListener callback posted to the main handler while FeatureFlags.directDispatch
 * is off: 11 the active media sessions changed (arg: the controllers), 12 a ranking update (arg:
 * the RankingMap).
 */
public final class ListenerRunnable implements Runnable {
    public final NotificationListener listener;
    public final int kind;
    public final Object arg;

    public ListenerRunnable(NotificationListener listener, int kind, Object arg) {
        this.listener = listener;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 11 -> listener.onActiveSessionsChanged((List) arg);
            case 12 -> listener.onNotificationRankingUpdate((NotificationListenerService.RankingMap) arg);
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
