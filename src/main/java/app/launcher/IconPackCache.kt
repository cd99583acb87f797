package app.launcher

import android.util.LruCache

/** The loaded packs by key (IconPackRepository's packCache): a miss loads the pack through the repository. */
class IconPackCache(private val repository: IconPackRepository) : LruCache<String, IconSource>(2) {
    override fun create(key: String): IconSource? = repository.createIconPack(key)
}
