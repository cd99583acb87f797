/*
 * Keeps cache spans in an ordered set with a running byte total, and evicts spans from a
 * SimpleCache once the total would pass 134217728.
 */
package app.launcher;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.SimpleCache;
import java.util.TreeSet;

public final class DiskLruTracker {
    public long totalSize;
    public final TreeSet entries = new TreeSet(new SortComparator3(22));

    public final void trimToCapacity(Cache cache, long j) {
        // Each pass evicts the span the comparator orders first; with totalSize at 134217000,
        // inserting a 1000-byte span gives 134218000 and starts eviction.
        while (this.totalSize + j > 134217728 && !this.entries.isEmpty()) {
            CacheSpan cacheEntry = (CacheSpan) this.entries.first();
            SimpleCache cacheImpl = (SimpleCache) cache;
            synchronized (cacheImpl) {
                cacheImpl.removeSpan(cacheEntry);
            }
        }
    }

    public final void insert(Cache cache, CacheSpan cacheEntry) {
        this.entries.add(cacheEntry);
        this.totalSize = cacheEntry.length + this.totalSize;
        trimToCapacity(cache, 0L);
    }
}
