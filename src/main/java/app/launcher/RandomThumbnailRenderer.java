/*
 * Paints a thumbnail onto a BitmapDrawer's canvas: a rectangle picked from the source bitmap is
 * applied first, then a tinted icon and a corner-shaped copy of the given drawable are drawn in a
 * centred square. The corner shape is cached on the source and rebuilt only when the size changes.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableKt;
import java.util.Random;
import kotlin.math.MathKt;

public final class RandomThumbnailRenderer extends FactoryBase implements ClickListener {
    public final Random random;
    public final GradientDrawable2 source;
    public final int size;
    public final ColorSchemeHolder colorScheme;
    public final int iconId;
    public final Drawable drawable;

    @Override
    public final Object transform(Object object) {
        BitmapDrawer bitmapDrawer = (BitmapDrawer) object;
        Bitmap bitmap = source.bitmap;
        bitmapDrawer.getClass();
        // One Random drives both the rectangle choice and applyBitmap, so a seeded Random repeats
        // its output.
        Rect rect = BitmapDrawer.generateRect(random, bitmap, 4, 4, false);
        BitmapDrawer.applyBitmap(bitmapDrawer, random, true, new DialogActionContinuation(source, colorScheme, rect, 11));
        int i = size;
        // Example: size 100 gives i2 = 62 and f = 19.0, so the 62-pixel square sits 19 pixels in
        // from each edge.
        int i2 = MathKt.roundToInt((float) i * 0.62f);
        float f = (float) (i - i2) / 2.0f;
        Canvas canvas1 = (Canvas) bitmapDrawer.target.canvas;
        int i3 = iconId;
        Drawable drawable = this.drawable;
        // The saved count is restored on both the normal and the throwing path, so the translation
        // never outlives this call.
        int n = canvas1.save();
        canvas1.translate(f, f);
        Drawable icon;
        try {
            icon = NestedDrawable.resolve(source.resId, i3);
            int i4 = colorScheme.color;
            float f2 = 255;
            // 0.5 of 255 truncates to 127, and the clamp keeps the result within 0..255.
            int alpha = (int) (0.5f * f2);
            if (alpha < 0) {
                alpha = 0;
            } else if (alpha > 255) {
                alpha = 255;
            }
            // Keeps the scheme colour's RGB and replaces its alpha with 127, roughly half opacity.
            DrawableCompat.setTint(icon, i4 & 16777215 | (alpha << 24));
            icon.setBounds(new Rect(0, 0, i2, i2));
        } catch (Throwable th) {
            canvas1.restoreToCount(n);
            throw th;
        }
        Canvas canvas = (Canvas) bitmapDrawer.target.canvas;
        try {
            icon.draw(canvas);
            // The cached shape is rebuilt only when size differs from the last size used, so
            // repeated calls at one size reuse it.
            if (i != source.lastSize) {
                source.shape = new CornerShape(0.2f, i, 4);
                source.lastSize = i;
            }
            CornerShape corn = source.shape;
            if (corn == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The drawable is rasterised at i2 by i2 and drawn through the corner shape in the
            // scheme colour.
            corn.draw(DrawableKt.toBitmap(drawable, i2, i2, null), canvas, 255, 0, colorScheme.color);
        } catch (Throwable th) {
            canvas1.restoreToCount(n);
            throw th;
        }
        canvas1.restoreToCount(n);
        return ReportState.INSTANCE;
    }

    public RandomThumbnailRenderer(Random random, GradientDrawable2 source, int size, ColorSchemeHolder colorScheme, int iconId, Drawable drawable) {
        super(1);
        this.random = random;
        this.source = source;
        this.size = size;
        this.colorScheme = colorScheme;
        this.iconId = iconId;
        this.drawable = drawable;
    }
}
