package app.launcher

import android.os.Build

/** Build facts the launcher's code branches on. */
object CompileConfig {
    /** Whether PendingIntent's mutability flags (FLAG_IMMUTABLE / FLAG_MUTABLE) exist: API 23 and up. */
    @JvmField
    val useMutableFlags: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
