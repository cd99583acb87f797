/*
 * Suspends until a title preference arrives through a callback wrapping the continuation, with a
 * scheduler action registered for cancellation.
 */
package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

class TitleLoader(
    private val scheduler: TitleScheduler,
    private val handler: TitleHandler,
    private val options: ValueTransform,
) {
    suspend fun run(): TitlePreference = suspendCancellableCoroutine { cont ->
        val subscriber = BaseTitleProcessor(
            scheduler.labelStore,
            handler,
            ContinuationCallback(options, cont, 0)
        )
        subscriber.enabled = false
        // Registered before the scheduler is started, so a cancellation from then on reaches this
        // action.
        cont.invokeOnCancellation(SchedulerAction(scheduler, 11, subscriber))
        scheduler.showIconPackChanging(subscriber, null)
    }
}
