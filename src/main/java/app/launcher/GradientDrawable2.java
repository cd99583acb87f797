package app.launcher;

import android.graphics.Bitmap;

/**
 * The texture a random thumbnail is cut from (RandomThumbnailRenderer's source): its bitmap, the
 * icon resource drawn over it, and the size the renderer last drew at.
 */
public final class GradientDrawable2 {
    public final Bitmap bitmap;
    public final int resId;
    public int lastSize;

    public GradientDrawable2(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }
}
