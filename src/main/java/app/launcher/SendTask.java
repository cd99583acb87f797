/*
 * Runnable whose behaviour is picked by the constructor used: kind 0 swaps a list on a
 * SpanConfigSource, and kind 1 sends an EventBatch through an UploadRunner. The shared fields are
 * reused by both kinds, so in kind 1, attempt holds the priority and payload holds the completion
 * callback.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SendTask implements java.lang.Runnable {


    public final int kind;
    public final Object source;
    public final Object batch;
    public final int attempt;

    public final Object payload;


    /**
     * Kind 0: batch is the list the source is expected to still hold, and payload is its
     * replacement.
     */
    public SendTask(final SpanConfigSource target, final ArrayList batch, final List payload, final int attempt) {
        super();
        this.kind = 0;
        this.source = (Object)target;
        this.batch = (Object)batch;
        this.payload = payload;
        this.attempt = attempt;
    }


    /**
     * Kind 1: callback runs when the send finishes, whichever way it ends.
     */
    public SendTask(final UploadRunner businessDispatcher, final EventBatch node, final int priority, final java.lang.Runnable callback) {
        super();
        this.kind = 1;
        this.source = (Object)businessDispatcher;
        this.batch = (Object)node;
        this.attempt = priority;
        this.payload = (Object)callback;
    }


    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SpanConfigSource spanConfigSource = (SpanConfigSource)this.source;
                List flagsToUse = spanConfigSource.items;
                Object flagOverrides = this.batch;
                // Intrinsics.areEqual compares with equals and treats two nulls as equal; if the
                // list changed in the meantime, this task does nothing.
                boolean sameList = Intrinsics.areEqual(flagsToUse, (List) flagOverrides);
                if (sameList) {
                    spanConfigSource.items = (List)this.payload;
                    spanConfigSource.updateCallback.onChanged(this.attempt, 1);
                }
                return;
            default:
                final EventBatch node = (EventBatch)this.batch;
                final int priority = this.attempt;
                final java.lang.Runnable callback = (java.lang.Runnable)this.payload;
                final UploadRunner businessDispatcher = (UploadRunner)source;
                final Logger logger = businessDispatcher.logger;

                try {
                    final EventClock clock = businessDispatcher.clock;
                    // A null clock throws NullPointerException, which the catch below does not
                    // cover; the finally block still runs the callback.
                    Objects.requireNonNull(clock);
                    BusinessDispatcher2 dispatcher = new BusinessDispatcher2(2, clock);

                    ((StateManager) logger).runLocked(dispatcher);
                    // A null network info counts as not connected.
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager)businessDispatcher.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        businessDispatcher.upload(node, priority);
                        return;
                    }
                    else {
                        // Not connected: queue the event for a later attempt
                        final DeferredUploadTask task = new DeferredUploadTask(businessDispatcher, node, priority);
                        ((StateManager)logger).runLocked(task);
                        return;
                    }
                }
                catch (final SynchronizationException ex) {
                    // A lock failure reschedules the batch with the priority raised by one.
                    businessDispatcher.retryScheduler.schedule(node, priority + 1, false);
                }
                finally {
                    // Runs after either return as well as after the catch, so the callback fires
                    // exactly once per run.
                    callback.run();
                }
        }
    }
}
