/*
 * A suspendable callback that, when invoked, loads the badged icon of the fragment's item state
 * and shows it in the view.
 */
package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

class ImageViewLoader(
    private val view: ImageView,
    private val loader: ItemOptionsFragment
) : suspend (CoroutineScope) -> Unit {
    private val context get() = view.context
    override suspend fun invoke(scope: CoroutineScope) {
        view.setImageDrawable(loader.itemState.loadIconBadged(context))
    }
}
