package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The batched-notifications list is built again (the time changed, or the batch did) and handed
 * to the adapter's differ on the controller's main scope.
 */
class UpdateJob(
    private val controller: BatchedNotificationsController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.adapter.differ.submitList(controller.buildItems())
    }
}
