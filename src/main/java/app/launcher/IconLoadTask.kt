package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an item's badged icon into a preview's icon view (ActionLambda 12: the pop-up folder
 * preview of a new shortcut, whose title is set at once). Built from Java as (item, the preview
 * view, icon view, continuation); the continuation is the launch's own.
 */
class IconLoadTask(
    private val item: AppInfo,
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    private val iconView: ImageView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        iconView.setImageDrawable(item.loadIconBadged(iconView.context))
    }
}
