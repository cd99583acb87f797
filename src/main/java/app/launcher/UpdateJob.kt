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
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The controller builds the rows as a raw list; they are all LaunchCallback rows.
        controller.adapter.differ.submitList(controller.buildItems() as List<LaunchCallback>)
    }
}
