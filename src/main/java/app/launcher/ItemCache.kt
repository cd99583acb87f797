package app.launcher

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * A small cache of the item repository (ItemManager: 30 entries, five minutes): at most [maxSize]
 * entries, the least recently used dropped first, each kept for [ttlMillis] after it was put, as
 * [timeSource] counts time.
 */
class ItemCache<K : Any, V : Any>(private val timeSource: TimeSource, private val maxSize: Int, ttlMillis: Long) {
    private val ttl = ttlMillis.milliseconds

    private val entries = object : LinkedHashMap<K, Pair<V, TimeMark>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, Pair<V, TimeMark>>?): Boolean = size > maxSize
    }

    @Synchronized
    operator fun get(key: K): V? {
        val (value, mark) = entries[key] ?: return null
        if (mark.elapsedNow() > ttl) {
            entries.remove(key)
            return null
        }
        return value
    }

    @Synchronized
    operator fun set(key: K, value: V) {
        entries[key] = value to timeSource.markNow()
    }

    @Synchronized
    fun clear() = entries.clear()
}
