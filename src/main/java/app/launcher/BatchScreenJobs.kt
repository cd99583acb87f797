package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// BatchNotificationManager's jobs on the batched-notifications screen's scope (the screen's
// controller, while it shows): the batch changed, so the screen rebuilds its list.

/** An entry was taken into the batch. */
class RefreshStateContinuation(
    private val controller: BatchedNotificationsController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.onTimeTick(System.currentTimeMillis())
    }
}

/** A notification was queued for the batch. */
class ControllerRefreshJob(
    private val controller: BatchedNotificationsController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.onTimeTick(System.currentTimeMillis())
    }
}
