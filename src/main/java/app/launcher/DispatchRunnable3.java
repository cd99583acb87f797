/*
 * Runnable whose id picks one of two ways to submit work for a PendingRequest to the tracker of
 * the owner's listener client.
 */
package app.launcher;

public final class DispatchRunnable3 implements Runnable {
    public final int id;
    public final HandlerDispatcher owner;
    public final PendingRequest lock;

    public DispatchRunnable3(HandlerDispatcher handlerDispatcher, PendingRequest dispatcherHandler, int i) {
        this.id = i;
        this.owner = handlerDispatcher;
        this.lock = dispatcherHandler;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                HandlerDispatcher handlerDispatcher = this.owner;
                // getClass calls here and below only throw NullPointerException on a null
                // reference.
                handlerDispatcher.getClass();
                int flags = DispatchConstants.FLAGS;
                ClientHost client = handlerDispatcher.listener.client;
                client.getClass();
                EventTracker tracker = client.tracker;
                EventMarker marker = tracker.newEvent();
                tracker.submit(marker, 1015, new MarkerTask(marker, this.lock, 9));
                return;
            default:
                HandlerDispatcher handlerDispatcher2 = this.owner;
                PendingRequest dispatcherHandler = this.lock;
                handlerDispatcher2.getClass();
                // Empty block: it returns only once no other thread holds the request's monitor.
                synchronized (dispatcherHandler) {
                }
                DispatchListener listener = handlerDispatcher2.listener;
                int flags2 = DispatchConstants.FLAGS;
                EventTracker tracker2 = listener.client.tracker;
                // Unlike branch 0, the marker comes from createEvent with the config's source,
                // whose cast throws if it is not an EventSource.
                EventMarker marker2 = tracker2.createEvent((EventSource) tracker2.config.source);
                tracker2.submit(marker2, 1020, new LockedMarkerTask(marker2, dispatcherHandler, 6));
                return;
        }
    }
}
