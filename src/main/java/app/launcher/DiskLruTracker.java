package app.launcher;

import java.util.TreeSet;

public final class DiskLruTracker {
    public long totalSize;
    public final TreeSet entries = new TreeSet(new SortComparator3(22));

    public final void trimToCapacity(MediaCache cache, long j) {
        // Evicts from the first entry in comparator order until the total plus j fits within
        // 134217728 bytes (128 MiB) or nothing is left.
        while (this.totalSize + j > 134217728 && !this.entries.isEmpty()) {
            LongKeyed cacheEntry = (LongKeyed) this.entries.first();
            MediaCacheImpl cacheImpl = (MediaCacheImpl) cache;
            synchronized (cacheImpl) {
                // The loop relies on removeSpan taking the entry out of this set and lowering
                // totalSize; otherwise it would not end.
                cacheImpl.removeSpan(cacheEntry);
            }
        }
    }

    public final void insert(MediaCache cache, LongKeyed cacheEntry) {
        this.entries.add(cacheEntry);
        this.totalSize = cacheEntry.length + this.totalSize;
        trimToCapacity(cache, 0L);
    }
}
