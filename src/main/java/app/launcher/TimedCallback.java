package app.launcher;

/**
 * Playing media whose end is known: deadline is the SystemClock.elapsedRealtime() at which it ends
 * (UsageBreakerController offers to let it finish).
 */
public class TimedCallback implements BehaviorCallback {
    public final long deadline;

    public TimedCallback(long deadline) {
        this.deadline = deadline;
    }
}
