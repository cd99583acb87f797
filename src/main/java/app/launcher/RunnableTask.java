/*
 * Adapts a Runnable to Task2, running it on the calling thread when execute is called.
 */
package app.launcher;

public final class RunnableTask extends Task2 {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
