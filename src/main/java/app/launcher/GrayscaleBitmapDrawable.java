/*
 * Draws a bitmap stretched to the drawable's bounds with a Paint whose colour filter switches
 * between none and one grayscale filter shared by all instances. Intrinsic size comes from the
 * bitmap, while minimum size comes from the current bounds.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap, optionally in grayscale.
 */
public class GrayscaleBitmapDrawable extends Drawable {

    public final Bitmap bitmap;
    public final Paint paint;
    public boolean colorEnabled;

    public GrayscaleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Flag value 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2).
        this.paint = new Paint(3);
        this.colorEnabled = true;
    }

    public final void setColorEnabled(boolean enabled) {
        // Returns early on an unchanged value, which avoids a needless filter swap and redraw.
        if (colorEnabled == enabled) {
            return;
        }
        colorEnabled = enabled;
        Paint paint = this.paint;
        ColorFilter colorMatrixColorFilter;
        if (enabled) {
            colorMatrixColorFilter = null;
        } else {
            // The filter comes from a static lazy holder, so every instance reuses one object.
            colorMatrixColorFilter = (ColorFilter) grayscaleFilter.getValue();
        }
        paint.setColorFilter(colorMatrixColorFilter);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        // A null source rect draws the whole bitmap scaled into the bounds.
        canvas.drawBitmap(bitmap, null, rect, paint);
    }

    @Override
    public final void setAlpha(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return getBounds().width();
    }

    @Override
    public final int getMinimumHeight() {
        return getBounds().height();
    }

    @Override
    public final Drawable mutate() {
        // Returns a new drawable over the same bitmap with colour enabled, so a grayscale setting
        // is not carried over.
        return new GrayscaleBitmapDrawable(bitmap);
    }


    public static final GrayscaleCompanion Companion = new GrayscaleCompanion();

    public static final IntentLazy grayscaleFilter = new IntentLazy(ServiceFactory.GRAYSCALE_FILTER);
}
