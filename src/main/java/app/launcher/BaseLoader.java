package app.launcher;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds a value loaded in the background and pushes changes to registered listeners.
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
                TaskExecutor taskExecutorExecutor = (TaskExecutor) taskRunner.executor;
                NotifyListenersTask runnable = new NotifyListenersTask(list, 4, this);
                taskExecutorExecutor.execute(runnable);
            }
        }
    }
}
