/*
 * Keeps the settings of a repeating job and, on each schedule call, hands it to the executor's
 * scheduled service. The task and the given completer are wrapped together in a ScheduledTask, and
 * the service's future is returned.
 */
package app.launcher;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements FutureScheduler {
    public final int mode;
    public final ScheduledTaskExecutor executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTaskScheduler(ScheduledTaskExecutor executor, Runnable task,
                                 long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture schedule(FutureCompleter categoryMap) {
        // Mode 0 runs at a fixed rate, timed from each start. Any other mode value waits a fixed
        // delay between the end of one run and the start of the next.
        switch (mode) {
            case 0: return executor.scheduledExecutorService.scheduleAtFixedRate(
                    new ScheduledTask(executor, task, categoryMap, 0),
                    initialDelay, period, unit);
            default: return executor.scheduledExecutorService.scheduleWithFixedDelay(
                    new ScheduledTask(executor, task, categoryMap, 2),
                    initialDelay, period, unit);
        }
    }
}
