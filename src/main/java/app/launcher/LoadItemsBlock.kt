package app.launcher

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills an icon preview row the first time it is shown (ClickAction 5): the adapter loads its
 * icons in the themed context, then the row starts scrolling by itself (EdgeScrollListener 1 keeps
 * it going each time it settles).
 */
class LoadItemsBlock(
    private val adapter: IconListAdapter,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") sheet: ActionContext,
    private val preview: WallpaperPreviewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadItems(context)
        val list: RecyclerView = preview.recyclerView
        list.post {
            if (list.canScrollHorizontally(1)) {
                list.smoothScrollBy(preview.scrollX, 0, preview.interpolator, 1000)
            }
        }
    }
}
