/*
 * Paints a circle of the background colour whose diameter is the shorter side of the bounds, then
 * the icon, tinted once in the constructor, centred in a box scaled by scale on each axis. Alpha
 * reaches both layers, while a colour filter reaches only the icon.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon tinted with colors.foreground, drawn at scale of the bounds in the middle of a circle
 * of colors.background (a notification's small icon when it has no large one).
 */
public class TintedIconDrawable extends Drawable {
    public final Drawable icon;
    public final IconColors colors;
    public final float scale;
    private final Paint backdrop = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TintedIconDrawable(Drawable icon, IconColors colors, float scale) {
        this.icon = icon;
        this.colors = colors;
        this.scale = scale;
        backdrop.setColor(colors.background);
        icon.setTint(colors.foreground);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backdrop);
        // For example, with 100×80 bounds and a scale of 0.6, insetX = round(100 × 0.4 / 2) = 20
        // and insetY = 16, so the icon gets 60×48 and the radius is 40.
        int insetX = Math.round(bounds.width() * (1f - scale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - scale) / 2f);
        icon.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        backdrop.setAlpha(alpha);
        icon.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The backdrop paint gets no filter, so the circle keeps its background colour.
        icon.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The circle leaves the corners of the bounds uncovered, so the drawable is always
        // reported as translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
