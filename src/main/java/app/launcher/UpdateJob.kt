package app.launcher

import core.NotificationBatchLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
        // The batch is read again off the main thread; then the controller builds the rows as a
        // raw list (all LaunchCallback rows).
        val loader = controller.session
        if (loader is NotificationBatchLoader) {
            withContext(Dispatchers.IO) { loader.reload() }
        }
        controller.adapter.differ.submitList(controller.buildItems() as List<LaunchCallback>)
    }
}
