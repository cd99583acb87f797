package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImageListLoadTask(
    repository: ContextServiceHelper,
    cache: ShortcutIconProvider,
    context: Context,
): List<DrawableItem> {
    // Only the package-name lookup runs on the IO dispatcher; icon resolution runs back on the
    // caller's context.
    return withContext(Dispatchers.IO) {
        // Output order follows the lookup's order, one item per package name.
        ImageLoadFunction(repository)
    }.map { packageName ->
        DrawableItem(repository.resolveIcon(context, cache, packageName, false))
    }
}

/**
 * The voting results' icon list loader (DialogActionContinuation 2 builds it from Java as
 * (helper, provider, continuation) and hands it to IconListAdapter): runs ImageListLoadTask above.
 */
class ImageListLoadTask(
    private val helper: ContextServiceHelper,
    private val provider: ShortcutIconProvider,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (Context, kotlin.coroutines.Continuation<*>) -> Any? {
    // The suspend form (Context) -> List, as Java sees it (a Function2 taking the continuation):
    // declared so, Java's IconListAdapter(loadTask) accepts it whatever the continuation's type.
    private val load: suspend (Context) -> List<DrawableItem?> = { ImageListLoadTask(helper, provider, it) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (load as (Context, kotlin.coroutines.Continuation<*>) -> Any?)(context, continuation)
}
