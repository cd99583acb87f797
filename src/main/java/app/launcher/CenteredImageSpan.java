package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in place of the character it covers, sized to scale times the text size and
 * centred on the line; with tintWithText it takes the colour of the surrounding text.
 */
public final class CenteredImageSpan extends ReplacementSpan {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public final Drawable drawable;
    public final float scale;
    public final boolean tintWithText;

    public CenteredImageSpan(Drawable drawable, float scale, boolean tintWithText) {
        this.drawable = drawable.mutate();
        this.scale = scale;
        this.tintWithText = tintWithText;
    }

    private int iconSize(Paint paint) {
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        int size = iconSize(paint);
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int center = (metrics.ascent + metrics.descent) / 2;
            // The line grows when the icon is taller than the text.
            fm.ascent = Math.min(metrics.ascent, center - size / 2);
            fm.descent = Math.max(metrics.descent, center + size - size / 2);
            fm.top = Math.min(metrics.top, fm.ascent);
            fm.bottom = Math.max(metrics.bottom, fm.descent);
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        int size = iconSize(paint);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int iconTop = y + (metrics.ascent + metrics.descent) / 2 - size / 2;
        drawable.setBounds(0, 0, size, size);
        if (tintWithText) {
            drawable.setTint(paint.getColor());
        }
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
