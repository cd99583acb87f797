package app.launcher;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

/**
 * A NotificationListener notification callback posted to the main handler while
 * FeatureFlags.directDispatch is off: 2 posted (arg: the RankingMap, may be null), 3 removed
 * (arg: the removal reason, null when the platform gave none).
 */
public final class PostedRunnable implements Runnable {
    public final NotificationListener listener;
    public final StatusBarNotification sbn;
    public final Object arg;
    public final int kind;
    public final boolean flag;

    public PostedRunnable(NotificationListener listener, StatusBarNotification sbn, Object arg, int kind, boolean flag) {
        this.listener = listener;
        this.sbn = sbn;
        this.arg = arg;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2 -> listener.onNotificationPosted(sbn, (NotificationListenerService.RankingMap) arg);
            case 3 -> {
                if (arg instanceof Integer reason) {
                    listener.onNotificationRemoved(sbn, null, reason);
                } else {
                    listener.onNotificationRemoved(sbn);
                }
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
