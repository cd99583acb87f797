/*
 * Wraps one bitmap as a Drawable that stretches it to whatever bounds the host sets. Alpha and
 * colour filter live on a single shared Paint, so each setter changes it and then invalidates the
 * drawable to force a redraw.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Draws a bitmap scaled to the bounds (an icon, a notification's picture); its intrinsic size is the bitmap's. */
public class BitmapIconDrawable extends Drawable {
    public final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapIconDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rect draws the whole bitmap, stretched to the bounds without keeping its
        // aspect ratio.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Any alpha below 255 makes it translucent: after setAlpha(128), even an opaque bitmap
        // reports TRANSLUCENT.
        return bitmap.hasAlpha() || paint.getAlpha() < 255 ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public int getIntrinsicWidth() {
        // Raw pixel size, with no density scaling applied.
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }
}
