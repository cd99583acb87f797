package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an icon into an icon view. For an app item, its badged icon (ActionLambda 12: the pop-up
 * folder preview of a new shortcut, whose title is set at once). For an options-sheet row
 * (ShortcutViewHolder, a CompoundItem), the row's icon source (a drawable, a drawable resource,
 * a function of the context or a suspend loader, as SheetRenderer loads them), kept on the row so
 * the next bind shows it at once. Built from Java as (item, owner, icon view, continuation); the
 * continuation is the launch's own.
 */
class IconLoadTask(
    private val item: Any,
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    private val iconView: ImageView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (item is AppInfo) {
            iconView.setImageDrawable(item.loadIconBadged(iconView.context))
            return
        }
        val row = item as CompoundItem
        val context = iconView.context
        @Suppress("UNCHECKED_CAST")
        val drawable: Drawable? = when (val source = row.iconSource) {
            is Drawable -> source
            is Int -> if (source != 0) ContextCompat.getDrawable(context, source) else null
            // A suspend loader of the context is a two-argument function (context, continuation).
            is Function2<*, *, *> -> (source as suspend (Any?) -> Any?).invoke(context) as Drawable?
            is Function1<*, *> -> withContext(Dispatchers.IO) { (source as (Any?) -> Any?).invoke(context) as Drawable? }
            else -> null
        }
        row.iconDrawable = drawable
        row.iconLoaded = true
        iconView.setImageDrawable(drawable)
    }
}
