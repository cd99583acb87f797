/*
 * Draws a ring and a smaller filled circle, both in one colour and centred in the bounds, scaled
 * to the shorter side; alpha and colour filter go to both paints alike.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;


/**
 * The selected colour swatch of the theme colour grid (ThemeTaskLambda.createColorDrawable): the
 * filled circle of InsetsTypeFunction inside a ring of the same colour, with a gap between them.
 */
public final class SolidColorDrawable extends Drawable {
    public final int color;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SolidColorDrawable(int color) {
        this.color = color;
        fill.setColor(color);
        ring.setColor(color);
        ring.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Uses the shorter side so the circles fit: bounds of 100x60 give a radius of 30.
        float radius = Math.min(b.width(), b.height()) / 2f;
        // Empty or zero-sized bounds draw nothing.
        if (radius <= 0f) return;
        // With radius 30, the stroke is 3.6 and the ring is centred at 28.2, so its outer edge
        // meets 30 and its inner edge lies at 26.4; the fill ends at 21, leaving a gap of 5.4.
        float stroke = radius * 0.12f;
        ring.setStrokeWidth(stroke);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius - stroke / 2f, ring);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius * 0.7f, fill);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        ring.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        ring.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Corners and the gap stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
