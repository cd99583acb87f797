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
