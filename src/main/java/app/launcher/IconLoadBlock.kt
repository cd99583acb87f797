package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads an ItemHost row's icon that was not cached (ListItemViewHolder type 1, in the host's
 * scope; the holder cancels it when it is bound again) and shows it with the 200 ms fade-in a
 * cached icon gets.
 */
class IconLoadBlock(
    private val update: IconUpdate,
    private val holder: ListItemViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = holder.iconView as ImageView
        val icon = withContext(Dispatchers.IO) { update.loadIcon(view.context) } ?: return
        view.setImageDrawable(icon)
        view.alpha = 0f
        view.animate().alpha(1f).setInterpolator(Interpolators.FADE_IN).setDuration(200L)
    }
}
