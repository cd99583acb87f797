package app.launcher;

/** The supertype of TaskRunnable: a task that runs. */
public abstract class BaseTask {
    public abstract void run();
}
