package app.launcher;

/** The notification listener's app events, as MediaUsageMonitor registers with them. */
public interface NotificationAccess {
    AppEventListeners getListeners();
}
