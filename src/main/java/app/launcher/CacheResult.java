package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

/** A bitmap found in a BitmapCache with the extras it was stored with. */
public final class CacheResult {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheResult(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
