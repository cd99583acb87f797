package app.launcher

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The media row's artwork load (NowPlayingItem.bindViewHolder launches it when the metadata has
 * no image): the session notification's large icon, else the first artwork URI of the metadata
 * (ALBUM_ART_URI_KEYS), read off the main thread. The image is kept as the item's cachedArtwork
 * and shown faded in; with none, the placeholder is shown. The (scope, continuation) launch block
 * CoroutineLauncher.launch takes.
 */
class ArtworkLoader(
    private val item: NowPlayingItem,
    private val holder: MediaViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            val image = withContext(Dispatchers.IO) { load() }
            item.cachedArtwork = image
            item.artworkPending = false
            holder.setArtwork(image ?: item.getPlaceholderIcon(holder.context), image != null)
        }
        return Unit
    }

    private fun load(): Drawable? {
        val context = item.context
        PlatformCompat.getNotificationLargeIcon(item.playbackSession.androidNotification)?.loadDrawable(context)?.let { return it }
        val metadata = item.controller.metadata ?: return null
        for (key in NowPlayingItem.ALBUM_ART_URI_KEYS) {
            val uri = metadata.getString(key) ?: continue
            val bitmap = runCatching {
                context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull() ?: continue
            return BitmapDrawable(context.resources, bitmap)
        }
        return null
    }
}
