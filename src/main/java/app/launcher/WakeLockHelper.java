/*
 * Creates wake locks whose tags carry a WorkManager prefix, and records each lock with its tag in
 * WakeLockRegistry.
 */
package app.launcher;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        androidx.work.Logger.tagWithPrefix("WakeLocks");
    }

    public static PowerManager.WakeLock createWakeLock(Context context, String str) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        String strConcat = "WorkManager: ".concat(str);
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running but not the
        // screen; the lock is returned without being acquired.
        PowerManager.WakeLock wakeLockNewWakeLock = powerManager.newWakeLock(1, strConcat);
        // The registry map is written only under WakeLockRegistry.LOCK, so concurrent callers
        // never update it at the same time.
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.tags.put(wakeLockNewWakeLock, strConcat);
        }
        return wakeLockNewWakeLock;
    }
}
