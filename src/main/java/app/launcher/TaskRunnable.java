/*
 * BaseTask whose run does nothing but call sync on its owner.
 */
package app.launcher;

public final class TaskRunnable extends BaseTask {

    public final TaskOwner owner;

    public TaskRunnable(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.sync();
    }
}
