package app.launcher;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds a value loaded in the background and pushes changes to registered listeners.
 * R8 copy of WorkManager's ConstraintTracker: taskRunner is its TaskExecutor, listeners are
 * ConstraintListeners, told on the main-thread executor.
 */
public abstract class BaseLoader {
    public final TaskRunner taskRunner;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;
    public Object currentValue;

    public BaseLoader(Context context, TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
        // Keeps the application context so the loader does not pin the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public abstract void onActive();

    public abstract void onInactive();

    public abstract Object fetchValue();

    public final void updateValue(Object obj) {
        synchronized (this.lock) {
            Object previous = this.currentValue;
            // Skips notifying when the new value equals the current one; the first non-null value
            // always notifies.
            if (previous == null || !previous.equals(obj)) {
                this.currentValue = obj;
                // Notify a snapshot of the listeners on the task executor
                List list = CollectionUtils.toList(this.listeners);
                java.util.concurrent.Executor taskExecutorExecutor = ((androidx.work.impl.utils.taskexecutor.TaskExecutor) taskRunner).getMainThreadExecutor();
                Runnable runnable = () -> { for (Object l : list) ((androidx.work.impl.constraints.ConstraintListener) l).onConstraintChanged(this.currentValue); };
                taskExecutorExecutor.execute(runnable);
            }
        }
    }
}
