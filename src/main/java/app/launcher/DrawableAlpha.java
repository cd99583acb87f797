/*
 * Wraps one drawable and draws it shrunk about the centre of its bounds. Bounds, alpha and colour
 * filter go straight to the wrapped drawable, and the scale is applied only at draw time. The
 * wrapper is the inner drawable's callback, so its invalidations and scheduled frames reach
 * whatever hosts the wrapper.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable drawn smaller inside its bounds: scaled by scale about the centre (0.62, the adaptive
 * icon's safe zone, for an icon style's foreground; 2/3 for an icon inside a round badge).
 */
public class DrawableAlpha extends Drawable implements Drawable.Callback {
    public final Drawable drawable;
    public final float scale;

    public DrawableAlpha(Drawable drawable, float scale) {
        this.drawable = drawable;
        this.scale = scale;
        // Without this callback, an animated or changing inner drawable would never cause the host
        // to redraw.
        drawable.setCallback(this);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The inner drawable gets the full bounds; draw does the shrinking. With scale 0.62 on
        // 100px bounds, it covers the central 62px, leaving 19px on each side.
        drawable.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Save and restore keep the scale from leaking into whatever the canvas draws next.
        int save = canvas.save();
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        // Reports the inner drawable's unscaled size, so layout reserves the full size even though
        // less is painted.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the shrunk drawing leaves the margins uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
