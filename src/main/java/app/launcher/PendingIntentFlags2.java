/*
 * Holds PendingIntent's mutable flag on API 31 and later, and zero on older releases.
 */
package app.launcher;

import android.os.Build;

/** PendingIntent mutability flag compatibility. */
public abstract class PendingIntentFlags2 {
    public static final int PENDING_INTENT_MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
