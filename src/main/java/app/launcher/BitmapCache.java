package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

/** A memory cache of bitmaps by key (DataHolder's weak-reference mode). */
public interface BitmapCache {
    /** Stores bitmap under key with its extras; entries of a higher order are returned first. */
    void put2(CacheKey2 key, Bitmap bitmap, Map extras, int order);

    /** The cached bitmap for key, or null. */
    CacheResult get2(CacheKey2 key);

    /** Frees memory for a ComponentCallbacks2 trim level. */
    void trimToSize(int level);
}
