/*
 * Adapts a plain Runnable into a kotlinx event-loop delayed task, which the loop runs at the time
 * given to the base task.
 */
package app.launcher;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedRunnable extends EventLoopImplBase.DelayedTask {
    public final Runnable task;
    public DelayedRunnable(final Runnable task, final long n) {
        super(n);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Appends the wrapped task, so a printed entry shows which work it carries.
        return super.toString() + this.task;
    }
}
