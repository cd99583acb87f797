package app.launcher;

/** The owner that a TaskRunnable syncs. */
public interface TaskOwner {
    void sync();
}
