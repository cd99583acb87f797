package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

/** Polls the item list up to 10 times, 200 ms apart, for the entry matching [targetId]; scrolls to it and returns when found. */
private suspend fun scrollToMatchingItem(
    source: LauncherItemSource,
    container: ItemOptionStore,
    targetId: PendingCallback,
) {
    var lastList: List<LaunchCallback> = emptyList()
    repeat(10) {
        val items = source.loadItems()
        // Searching is skipped when the load equals the previous one. The first pass compares
        // against an empty list, so an empty load is never searched.
        if (items != lastList) {
            val pos = items.indexOfFirst { it is PinnedItem && it.key == targetId }
            if (pos >= 0) {
                val offset = container.scrollOffset
                val lm = container.views.recyclerView.layoutManager
                // With any other layout manager nothing scrolls, but the loop still stops.
                if (lm is LinearLayoutManager) lm.scrollToPositionWithOffset(pos, offset)
                return
            }
        }
        lastList = items
        delay(200L)
    }
}
