package app.launcher;

/** A unit of work that RunnableTask adapts a Runnable to; execute runs it. */
public abstract class Task2 {
    public abstract void execute();
}
