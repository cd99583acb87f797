package app.launcher;

/**
 * Holds the listener a view is handed to when it is tapped (ServiceFactory3 16); no caller in the code builds one yet.
 */
public final class TapHandler {
    public final ValueTransform listener;

    public TapHandler(ValueTransform listener) {
        this.listener = listener;
    }
}
