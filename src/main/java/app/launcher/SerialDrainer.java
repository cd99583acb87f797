/*
 * Runs queued Runnables one at a time from the head of a deque, and guards against draining twice
 * at once.
 */
package app.launcher;

import java.util.ArrayDeque;

public final class SerialDrainer {
    public boolean alwaysDrainable;
    public boolean isDraining;
    public boolean drainable = true;
    public final ArrayDeque taskQueue = new ArrayDeque();

    public final void drain() {
        // A drain call made while draining, for example from inside a task, returns at once and
        // leaves the queue to the outer loop.
        if (this.isDraining) {
            return;
        }
        try {
            this.isDraining = true;
            while (!this.taskQueue.isEmpty()) {
                // Tasks run only while alwaysDrainable is true or drainable is false; otherwise
                // draining stops with tasks still queued.
                if (!this.alwaysDrainable && this.drainable) {
                    return;
                }
                Runnable runnable = (Runnable) this.taskQueue.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } finally {
            this.isDraining = false;
        }
    }
}
