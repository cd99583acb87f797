/*
 * When invoked, has the adapter load items from the action context's help screen.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class WellbeingSyncContinuation(
    val adapter: IconListAdapter,
    val actionContext: ActionContext
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadItems(actionContext.helpScreen)
    }
}
