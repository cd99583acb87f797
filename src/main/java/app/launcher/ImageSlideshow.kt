/*
 * Shows a list of items one at a time in a title view and an image view, and does nothing if the
 * list is empty. The list is gathered once on the Default dispatcher. Each round loads the image
 * on IO, shows it, fades both views in, holds, and fades them out before the next item.
 */
package app.launcher

import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ImageSlideshow(
    private val titleView: TextView,
    private val imageView: ImageView,
    private val source: Scope2,
    private val loader: ImageLoader
) {
    suspend fun run(scope: CoroutineScope) {
        val items = withContext(Dispatchers.Default) { source.collect() }
        if (items.isEmpty()) return

        // Cycles through the items endlessly, fading each one in and out.
        var index = 0
        while (true) {
            // index % items.size wraps the counter, so with 3 items an index of 4 shows items[1].
            val item = items[index % items.size]
            val loadingIcon = scope.async(Dispatchers.IO) { loader.load(item) }
            // The load runs during this fixed wait, so a round waits 600 ms or the load time,
            // whichever is longer.
            delay(600L)
            val bitmap = loadingIcon.await()

            titleView.text = item.title
            imageView.setImageDrawable(bitmap)
            index++

            imageView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
            titleView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300L)
            delay(1_200L)

            imageView.animate().alpha(0f).setInterpolator(Interpolators.fadeOut).setDuration(250L)
            titleView.animate().alpha(0f).setInterpolator(Interpolators.fadeOut).setDuration(250L).awaitAnimation()
        }
    }
}
