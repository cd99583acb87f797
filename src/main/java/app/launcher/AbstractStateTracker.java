/*
 * Base class pairing an active flag and timestamp with two subclass callbacks.
 */
package app.launcher;

public abstract class AbstractStateTracker {
    public boolean active;
    public long lastUpdateTime;

    public abstract void onRangeChanged(long timestamp, long activeTimeSum);

    public abstract void onActivate();
}
