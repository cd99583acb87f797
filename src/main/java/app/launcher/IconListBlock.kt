package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the icon preview again after another icon style was chosen (ClickAction 6), in the
 * dialog's context.
 */
class IconListBlock(
    private val adapter: IconListAdapter,
    private val sheet: ActionContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadItems(sheet.context)
    }
}
