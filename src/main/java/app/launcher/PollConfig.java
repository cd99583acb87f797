/*
 * Immutable polling settings. The constructor takes priority first, then the interval in
 * milliseconds, then retryable.
 */
package app.launcher;

public final class PollConfig {
    public final long intervalMillis;
    public final boolean retryable;
    public final int priority;

    public PollConfig(int priority, long intervalMillis, boolean retryable) {
        this.intervalMillis = intervalMillis;
        this.retryable = retryable;
        this.priority = priority;
    }
}
