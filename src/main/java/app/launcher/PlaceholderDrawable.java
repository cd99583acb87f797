/*
 * Fills its whole bounds with the background colour and draws the icon, if any, over the middle
 * half. The icon's bounds are set in onBoundsChange, so they follow each resize. Alpha reaches
 * both layers, but a colour filter reaches only the background.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The media row's artwork while the session has none (NowPlayingItem.getPlaceholderIcon): the
 * music icon, tinted in the palette's foreground, centred at half size on its background colour.
 */
public final class PlaceholderDrawable extends Drawable {
    public final Drawable icon;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaceholderDrawable(Drawable icon, int backgroundColor, int iconColor) {
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        this.icon = icon != null ? icon.mutate() : null;
        if (this.icon != null) {
            this.icon.setTint(iconColor);
        }
        background.setColor(backgroundColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (icon != null) {
            // A quarter of each side is cut away. For 200x100 bounds at the origin, w=50 and h=25,
            // so the icon spans 50..150 by 25..75.
            int w = bounds.width() / 4;
            int h = bounds.height() / 4;
            icon.setBounds(bounds.left + w, bounds.top + h, bounds.right - w, bounds.bottom - h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), background);
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        if (icon != null) {
            icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The icon keeps its own tint and is not filtered.
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
