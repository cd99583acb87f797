/*
 * Singly linked node holding a task, the executor to run it, and a mutable next link; EMPTY_NODE
 * has both null.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class TaskNode {

    public static final TaskNode EMPTY_NODE = new TaskNode(null, null);

    public final Runnable task;
    public final Executor executor;

    public TaskNode next;

    public TaskNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
