package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job behind the private space's search row (ActionListener kind 10, AppSearchProvider's
 * row): launched in the provider's scope, it runs AppSearchProvider.loadSuggestions (the private
 * space is unlocked and shown). A (scope, continuation) function, like MoveTask; completion is the
 * decompiled lambda's continuation slot (null at the call site).
 */
class SuggestionLoader(
    private val provider: AppSearchProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val job: suspend () -> Unit = { provider.loadSuggestions() }
        @Suppress("UNCHECKED_CAST")
        return job.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
