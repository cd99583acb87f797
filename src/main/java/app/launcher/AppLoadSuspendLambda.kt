/*
 * Wraps a callback-based connection start in a suspending block that resumes with its string
 * result.
 */
package app.launcher

import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

fun appLoadBlock(
    flowCollector: ConnectionClient
): suspend CoroutineScope.() -> Result<String> = {
    try {
        val result = suspendCancellableCoroutine<String> { continuation ->
            flowCollector.connection.start(ResumeCallback(continuation))
        }
        Result.success(result)
    } catch (e: BrException) {
        Result.failure(e)
    }
}
