/*
 * Cache wrapper around a Journal on a directory with the default config, and close and flush
 * delegate to it. remove derives the key from the stored request's URL. Then, under the journal's
 * lock, it initializes the journal, checks that it is open and that the key is valid, and drops
 * any matching entry.
 */
package app.launcher;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class DiskCache implements Closeable, Flushable {
    public final Journal journal;

    public DiskCache(File directory) {
        this.journal = new Journal(directory, CacheConfig.DEFAULT);
    }

    public final synchronized void sync() {
    }

    @Override
    public final void close() {
        this.journal.close();
    }

    public final void remove(FileStore fileStore) throws IOException, NoSuchAlgorithmException {
        Journal journal = this.journal;
        String strKeyFor = LazyFactory.keyFor((RequestUrl) fileStore.request);
        synchronized (journal) {
            journal.initialize();
            journal.checkNotClosed();
            Journal.validateKey(strKeyFor);
            CacheEntry cacheEntry = (CacheEntry) journal.lruEntries.get(strKeyFor);
            // A key with no entry leaves the journal unchanged.
            if (cacheEntry != null) {
                journal.removeEntry(cacheEntry);
                if (journal.size <= journal.maxSize) {
                    journal.rebuildRequired = false;
                }
            }
        }
    }

    @Override
    public final void flush() {
        this.journal.flush();
    }
}
