package app.launcher

internal suspend fun ImageLoadTask(
    host: ItemOptionsFragment,
) {
    // When a photo is present, its reveal finishes before the placeholder reveal starts.
    host.iconView?.let { photo ->

        ItemOptionsFragment.createRevealAnimation(host, photo)
            .awaitAnimation()
    }
    ItemOptionsFragment.createRevealAnimation(host, host.progressView)
}

/**
 * The coroutine ItemOptionsFragment.onResume launches when the sheet must refresh: replays the
 * header's reveal (ImageLoadTask above). Built from Java as (host, continuation); the
 * continuation is the launch's own.
 */
class ImageLoadTask(
    private val host: ItemOptionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ImageLoadTask(host)
    }
}
