package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Cancels scope after delayMillis (LinkHandler.scheduleDelayed: work still running in the handler's
 * long scope a minute after release is stopped).
 */
class DelayBlock(
    private val delayMillis: Long,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        delay(delayMillis)
        scope.cancel()
    }
}
