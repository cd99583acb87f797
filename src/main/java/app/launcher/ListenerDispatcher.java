/*
 * Fans out media-load events to every registered listener holder, posting one task per holder
 * through that holder's handler rather than calling listeners inline. Each notify method walks the
 * CopyOnWriteArrayList iterator, a snapshot, so holders added or removed during dispatch don't
 * change the current pass. Every task gets this dispatcher, the holder's sourceInfo and the event
 * data; the trailing integer picks the task variant, for example LoadEventTask gets 2, 0 and 1
 * from the started, completed and canceled methods.
 */
package app.launcher;

import androidx.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {

    /**
     * Kept by reference from the caller, so holders registered on the same list elsewhere are seen
     * by later notifications.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    /**
     * Read only by notifyDownstreamFormatChanged, which forwards it in place of a timeline
     * argument.
     */
    public final EventSource source;

    public ListenerDispatcher(CopyOnWriteArrayList listeners, int windowIndex, EventSource source) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.source = source;
    }

    public void notifyLoadStarted(IdSequence timeline, MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            // The task goes to the holder's handler, so delivery happens through it, not on this
            // call stack.
            AndroidVersion.post(listenerHolder.handler, new LoadEventTask(this, listenerHolder.sourceInfo, timeline, mediaLoadData, 2));
        }
    }

    public void notifyLoadCompleted(IdSequence timeline, MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            AndroidVersion.post(listenerHolder.handler, new LoadEventTask(this, listenerHolder.sourceInfo, timeline, mediaLoadData, 0));
        }
    }

    public void notifyLoadCanceled(IdSequence timeline, MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            AndroidVersion.post(listenerHolder.handler, new LoadEventTask(this, listenerHolder.sourceInfo, timeline, mediaLoadData, 1));
        }
    }

    /**
     * error and wasCanceled reach each task unchanged alongside the timeline and load data.
     */
    public void notifyLoadError(IdSequence timeline, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            AndroidVersion.post(listenerHolder.handler, new LoadErrorTask(this, listenerHolder.sourceInfo, timeline, mediaLoadData, error, wasCanceled, 0));
        }
    }

    public void notifyUpstreamDiscarded(MediaLoadData mediaLoadData) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            // Unlike the load events, no timeline is passed; only mediaLoadData reaches the task.
            AndroidVersion.post(listenerHolder.handler, new UpstreamDiscardedTask(this, listenerHolder.sourceInfo, mediaLoadData, 8));
        }
    }

    public void notifyDownstreamFormatChanged(MediaLoadData mediaLoadData) {
        EventSource timeline = source;
        // getClass() on source works as a null check: a null source throws NullPointerException
        // before any task is posted.
        timeline.getClass();
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            AndroidVersion.post(listenerHolder.handler, new FormatChangedTask(this, listenerHolder.sourceInfo, timeline, mediaLoadData, 1));
        }
    }
}
