/*
 * Provides a flag bit that is non-zero only on Android API 31 and later.
 */
package app.launcher;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
