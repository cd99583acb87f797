/*
 * Posts payloads and item events onto an Android Handler, so the work runs on that handler's
 * thread instead of the caller's. The mode fixed at construction picks the task type for dispatch:
 * 0 posts a DispatchTask, and any other value posts a SecondDispatchTask. With a null handler,
 * nothing is posted on any path.
 */
package app.launcher;

import android.os.Handler;

public final class HandlerDispatcher {
    public final int mode;
    public final Handler handler;
    public final ItemListener listener;

    public HandlerDispatcher(Handler handler, ItemListener listener, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.listener = listener;
    }

    private final void postDispatch(EventPayload payload) {
        // Acquires and releases the payload's monitor before posting.
        synchronized (payload) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchTask(this, payload, 1));
        }
    }

    public final void dispatch(EventPayload payload) {
        switch (mode) {
            case 0:
                postDispatch(payload);
                return;
            default:
                {
                    // Same as postDispatch: this blocks until no other thread holds the payload's
                    // monitor, and only then posts.
                    synchronized (payload) {
                    }
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.post(new SecondDispatchTask(this, payload, 1));
                    }
                    return;
                }
        }
    }

    public void onEvent(ItemEvent event) {
        Handler handler = this.handler;
        if (handler != null) {
            // Events always go through EventTask, whatever the mode.
            handler.post(new EventTask(this, 23, event));
        }
    }
}
