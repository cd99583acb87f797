/*
 * Schedules work for a CategoryMap and returns its ScheduledFuture.
 */
package app.launcher;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {

    ScheduledFuture schedule(CategoryMap categoryMap);
}
