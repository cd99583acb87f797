/*
 * Completes a TaskState with a result or an exception. trySetException records only the first
 * completion under the task's lock, then flushes queued listeners.
 */
package app.launcher;

import com.google.android.gms.common.internal.Preconditions;

public final class TaskCompletionSource {
    public final TaskState task = new TaskState();

    /**
     * Also registers a listener with the given registrar that refers back to this source.
     */
    public TaskCompletionSource(CallbackRegistrar callbackRegistrar) {
        callbackRegistrar.addListener(new ProtoWrapper(15, this));
    }

    public TaskCompletionSource() {
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }

    public final void trySetException(Exception exc) {
        TaskState task = this.task;
        Preconditions.checkNotNull(exc, "Exception must not be null");
        Object lock = task.lock;
        synchronized (lock) {
            // Only the first completion wins
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Runs after the lock is released, so listeners never execute while holding it. It is
        // reached only when this call completed the task.
        task.listenerQueue.flush(task);
    }
}
