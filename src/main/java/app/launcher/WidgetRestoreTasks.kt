package app.launcher

import kotlinx.coroutines.CoroutineScope

// The restore steps WidgetViewHolder launches on the widget binder's scope while it binds a
// restored widget.

/** A restored widget got the new id newId: its row is stored under it with update's flags. */
class RebindWidgetTask(
    private val binder: WidgetBinder,
    private val item: AppUsageEntry,
    private val newId: Int,
    private val update: WidgetUpdate,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binder.rebindWidget(item, newId, update.flags)
    }
}

/** A restored widget whose provider has no configure step: its pending configure flag is cleared. */
class FinishRestoreTask(
    private val binder: WidgetBinder,
    private val item: AppUsageEntry,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binder.finishRestore(item)
    }
}
