package app.launcher

/**
 * Suspends until the repository load completes and returns its result unchanged.
 */
internal suspend fun AppBootstrap.loadRepository(): Any? {
    return repository.load()
}
