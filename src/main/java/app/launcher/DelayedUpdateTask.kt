/*
 * Suspending task that waits 300 ms, then sets the host's font type to 3 and restarts the app.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUpdateTask(private val host: FontManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        delay(300L)
        host.setFontType(3)
        host.restartApp()
    }
}
