/*
 * Abstract base type that only forwards its int constructor argument to KoinHolder.
 */
package app.launcher;

public abstract class AbstractAppStats extends KoinHolder {

    public AbstractAppStats(int bodyResId) {
        super(bodyResId);
    }
}
