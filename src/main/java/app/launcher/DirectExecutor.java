/*
 * Executor singleton that runs each submitted task immediately, on the calling thread, before
 * execute returns.
 */
package app.launcher;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    DirectExecutor() {
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
