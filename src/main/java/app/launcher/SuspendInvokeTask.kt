/*
 * Loads the bootstrap's repository in a suspending call and exposes it as a raw coroutine block
 * taking scope and continuation.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppBootstrap.loadRepository(): Any? {
    return repository.load()
}

/** AppBootstrap's runBlocking block: the startup request, once the repository has loaded it. */
class SuspendInvokeTask(private val bootstrap: AppBootstrap, completion: Continuation<Any?>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { bootstrap.loadRepository() }).startCoroutineUninterceptedOrReturn(continuation)
}
