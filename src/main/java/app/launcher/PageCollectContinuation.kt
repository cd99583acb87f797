/*
 * Does nothing when the cached current and last page ids match; otherwise asks the widget binder
 * for the cached pages' widget list, with a ClickAction as callback.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class PageCollectContinuation(
    val pageCache: PageCache,
    val dataStore: AppComponents
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pageCache.currentPageId == pageCache.lastPageId) return
        dataStore.widgetBinder.requestWidgetList(
            pageCache.pages,
            @Suppress("UNCHECKED_CAST") (ClickAction(dataStore, 9, pageCache) as (AppUsageEntry, Any?) -> Unit)
        )
    }
}
