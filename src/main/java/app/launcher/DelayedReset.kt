/*
 * Suspends until the deadline passes, then disables the owner.
 */
package app.launcher

import kotlinx.coroutines.delay

class DelayedReset(
    private val deadline: Long,
    private val state: LauncherOwner
) {
    suspend fun reset() {
        val remaining = deadline - System.currentTimeMillis()
        // A past deadline resumes at once.
        delay(remaining)
        state.enabled = false
    }
}
