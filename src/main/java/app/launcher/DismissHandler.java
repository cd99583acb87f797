package app.launcher;

/**
 * Holds the listener a view is handed to when it is dismissed (ServiceFactory3 17); no caller in the code builds one yet.
 */
public final class DismissHandler {
    public final ValueTransform listener;

    public DismissHandler(ValueTransform listener) {
        this.listener = listener;
    }
}
