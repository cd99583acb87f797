package app.launcher;

import android.os.Process;
import android.os.StrictMode;

/**
 * Task wrapper of NamedThreadFactory: on the new thread it sets the factory's priority and, when
 * one is given, its StrictMode thread policy, then runs the task.
 */
public final class StrictRunnable implements Runnable {
    public final NamedThreadFactory factory;
    public final int kind;
    public final Runnable task;

    public StrictRunnable(NamedThreadFactory factory, int kind, Runnable task) {
        this.factory = factory;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.factory.priority);
        StrictMode.ThreadPolicy policy = this.factory.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        this.task.run();
    }
}
