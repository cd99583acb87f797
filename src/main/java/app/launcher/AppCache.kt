package app.launcher

/**
 * The launcher's item store (ItemManager), resolved through Koin by this type. queryItems runs
 * a read or edit of the items (the kind picks which) and returns what the block gives back.
 */
interface AppCache {
    suspend fun queryItems(kind: Int, block: ValueTransform): Any?
}
