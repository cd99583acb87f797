package common;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of an elastic drag (ElasticDragDismissFrameLayout.getNotifier(); QuickReplyPopup
 * registers while shown). Each event, a DragProgress or DismissState.DISMISS, goes to every
 * registered observer that is a Listener.
 */
public final class ObserverList {
    public interface Listener {
        void onDragEvent(Object event);
    }

    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public void register(Object observer) {
        observers.addIfAbsent(observer);
    }

    public void unregister(Object observer) {
        observers.remove(observer);
    }

    public void dispatchProgress(Object event) {
        for (Object observer : observers) {
            if (observer instanceof Listener) {
                ((Listener) observer).onDragEvent(event);
            }
        }
    }
}
