package app.launcher

import android.widget.ImageView

class ImageViewLoader(
    private val view: ImageView,
    private val loader: ItemOptionsFragment
) {
    /**
     * Read from the view each time, so it follows the view's current context.
     */
    private val context get() = view.context
    suspend fun load() {
        // Replaces the view's drawable with the badged icon from the item state.
        view.setImageDrawable(loader.itemState.loadIconBadged(context))
    }
}
