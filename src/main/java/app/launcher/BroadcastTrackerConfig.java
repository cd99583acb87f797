/*
 * Loading the class sets DEFAULT_STATE to zero and calls WorkManager's logger tag-prefix helper.
 */
package app.launcher;

public abstract class BroadcastTrackerConfig {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
