/*
 * A suspending task that returns only after the source's controller await completes.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class DelayedReloadTask(private val source: NotificationPrompts) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.controller.await()
    }
}
