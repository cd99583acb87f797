package core

import app.launcher.Navigator
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * The batched-notifications activity's start job (run in its lifecycle scope): the loader reads
 * the held batch off the main thread, then its screen is shown on the app-wide dialog navigator
 * (the root Navigator), whose entry of the activity's access level the activity then shows.
 */
class BatchCollectTask(
    private val loader: NotificationBatchLoader,
    @Suppress("unused") private val activity: BatchedNotificationsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { loader.reload() }
        GlobalContext.get().get<Navigator>().show(loader)
    }
}
