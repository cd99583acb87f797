/*
 * Holds an Executor, a Clock, a RetryScheduler and a LauncherMarker in final fields; the
 * constructor only stores them, with no null checks.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class Services {
    public final Executor executor;
    public final Clock handler;
    public final RetryScheduler scheduler;
    public final LauncherMarker logger;

    public Services(
            Executor executor,
            Clock handler,
            RetryScheduler scheduler,
            LauncherMarker logger
    ) {
        this.executor = executor;
        this.handler = handler;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
