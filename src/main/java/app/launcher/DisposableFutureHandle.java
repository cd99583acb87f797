/*
 * Adapts a scheduled future to a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled task.
 */
package app.launcher;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposableHandle {
    public final Future future;

    public DisposableFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false means a task that has already started is left to finish without being
        // interrupted.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
