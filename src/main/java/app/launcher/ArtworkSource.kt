package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

/** The owner of ItemViewHolder's artwork rows (type 2): loads each row's image in its scope (context). */
abstract class ArtworkSource(@JvmField val context: CoroutineScope) {
    abstract suspend fun loadArtwork(item: RefreshItem): Drawable?
}

/** An artwork row: its title; the image comes from the ArtworkSource. */
interface RefreshItem : ItemModel {
    val title: CharSequence?
}

/** ItemViewHolder's load job for a bound artwork row: sets the title, then the loaded image. */
class LoadArtworkAction(
    private val item: RefreshItem,
    private val holder: ItemViewHolder,
    private val source: ArtworkSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.titleView.text = item.title
        holder.iconView.setImageDrawable(null)
        holder.iconView.setImageDrawable(source.loadArtwork(item))
    }
}
