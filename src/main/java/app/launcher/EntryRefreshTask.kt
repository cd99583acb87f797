package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * NotificationListener.refreshGroup's background step: builds the tile content of each entry that
 * has none cached yet (NotificationEntry.buildData caches it) and returns those entries, which the
 * listener adds again so that their groups are shown with it.
 */
class EntryRefreshTask(
    private val entries: List<NotificationEntry>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<NotificationEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<NotificationEntry> =
        entries.filter { it.cachedData.get() == null }.onEach { it.buildData() }
}
