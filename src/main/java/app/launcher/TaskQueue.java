package app.launcher;

/**
 * Koin type of a background work queue (ComponentFactory 25 and its default branch look it up;
 * BackendRegistry hands it its network work items to run in turn). No class implements it yet.
 */
public interface TaskQueue {
    void enqueue(Runnable task);
}
