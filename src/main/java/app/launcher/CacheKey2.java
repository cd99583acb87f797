package app.launcher;

/** The key of a cached image (the image loaders' cacheKey/thumbnailKey/fileKey, DataHolder's bitmap cache). */
public final class CacheKey2 {
    public final String key;

    public CacheKey2(String key) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey2 && key.equals(((CacheKey2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "CacheKey2(key=" + key + ")";
    }
}
