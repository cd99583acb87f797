package app.launcher;

import dralalio.launcher.notification.NotificationListener;

/**
 * A NotificationListener life-cycle callback posted to the main handler while
 * FeatureFlags.directDispatch is off: 0 created, 1 destroyed, 2 connected, 3 disconnected.
 */
public final class ServiceRunnable implements Runnable {
    public final NotificationListener listener;
    public final int kind;

    public ServiceRunnable(NotificationListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> listener.onCreate();
            case 1 -> listener.onDestroy();
            case 2 -> listener.onListenerConnected();
            case 3 -> listener.onListenerDisconnected();
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
