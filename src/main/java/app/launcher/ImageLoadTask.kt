package app.launcher

internal suspend fun ImageLoadTask(
    host: ItemOptionsFragment,
) {
    // When a photo is present, its reveal finishes before the placeholder reveal starts.
    host.photoHolder?.let { photo ->

        ItemOptionsFragment.createRevealAnimation(host, photo)
            .awaitAnimation()
    }
    ItemOptionsFragment.createRevealAnimation(host, host.placeholder)
}
