package app.launcher;

/**
 * Told of an app event (type, app): MediaUsageMonitor re-arms the usage breaker when an app of
 * its list comes to the front (type 1), or on type 8 while armed.
 */
public interface AppEventListener {
    void onEvent(int eventType, AppEntry payload);
}
