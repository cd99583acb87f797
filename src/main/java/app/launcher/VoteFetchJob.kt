/*
 * Holds the listener, item, two texts and options for a single cache.fetch call, and makes that
 * call only when run is invoked.
 */
package app.launcher

class VoteFetchJob(
    private val cache: CacheEntry,
    private val entity: Listener,
    private val item: BaseItem,
    private val firstText: String,
    private val secondText: String,
    private val options: FetchOptions,
) {

    suspend fun run() {
        cache.fetch(entity, item, firstText, secondText, options)
    }
}
