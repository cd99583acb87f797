/*
 * Returns a flag value. A non-null argument is returned as is, and with no GrabberHolder instance
 * the default is returned. On the main thread it reads only the cached value. On a worker thread
 * it first refetches every cache in CacheRegistry, storing each result under the shared static
 * lock, and then fetches this flag again directly.
 */
package app.launcher;

import java.util.List;

public final class FlagCache {
    /**
     * Shared by all instances; it guards reads and writes of cachedValue.
     */
    public static final Object sStaticLock = new Object();

    public final Object lock = new Object();

    public volatile Object cachedValue = null;
    public final String key;
    public final Object defaultValue;
    public final Fetcher fetcher;

    public FlagCache(String str, Object obj, Fetcher fetcher) {
        this.key = str;
        this.defaultValue = obj;
        this.fetcher = fetcher;
    }

    public final Object getCachedOrFetch(Object obj) {
        synchronized (this.lock) {
        }
        if (obj != null) {
            return obj;
        }
        if (GrabberHolder.instance == null) {
            return this.defaultValue;
        }
        synchronized (sStaticLock) {
            if (Measurement.isMainThread()) {
                // A null cached value means the default is returned.
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Reload every registered cache before reading this one.
        try {
            for (FlagCache flagCache : (List<FlagCache>) CacheRegistry.caches) {
                if (Measurement.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object objFetch = null;
                try {
                    Fetcher fetcher = flagCache.fetcher;
                    if (fetcher != null) {
                        objFetch = fetcher.fetch();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (sStaticLock) {
                    // A fetcher that is null or throws IllegalStateException leaves that cache
                    // null, so later main-thread reads fall back to the default.
                    flagCache.cachedValue = objFetch;
                }
            }
        } catch (SecurityException unused2) {
        }
        Fetcher fetcher2 = this.fetcher;
        if (fetcher2 == null) {
            return this.defaultValue;
        }
        try {
            // The result comes from a new fetch, not from the cache just refreshed; both exception
            // types fall back to the default.
            return fetcher2.fetch();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }
}
