/*
 * Listeners sit in a copy-on-write list, so dispatch walks a snapshot: registering or
 * unregistering during onEvent leaves the current round unchanged.
 */
package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** A registry of AppEventListeners (Navigator.listeners, NotificationAccess.getListeners()). */
public final class AppEventListeners extends CopyOnWriteArrayList<AppEventListener> {
    public void register(AppEventListener listener) {
        // addIfAbsent keeps one entry per listener, so each one is told once.
        addIfAbsent(listener);
    }

    public void unregister(AppEventListener listener) {
        remove(listener);
    }

    public void dispatch(int eventType, AppEntry payload) {
        for (AppEventListener listener : this) {
            listener.onEvent(eventType, payload);
        }
    }
}
