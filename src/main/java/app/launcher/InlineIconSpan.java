package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An icon drawn in a text in place of the character it spans (the "?" placeholder before a "learn
 * more" link): a square of the text size times scale, centred on the text around the baseline,
 * tinted with the text colour when tint is set.
 */
public final class InlineIconSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tint;

    public InlineIconSpan(Drawable drawable, float scale, boolean tint) {
        this.drawable = drawable.mutate();
        this.scale = scale;
        this.tint = tint;
    }

    private int sizeFor(Paint paint) {
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = sizeFor(paint);
        if (fm != null) {
            // The line keeps the text's metrics, grown evenly when the icon is taller than the text.
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int extra = size - (metrics.descent - metrics.ascent);
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
            if (extra > 0) {
                fm.ascent -= extra / 2;
                fm.descent += extra - extra / 2;
                fm.top = Math.min(fm.top, fm.ascent);
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = sizeFor(paint);
        drawable.setBounds(0, 0, size, size);
        if (tint) {
            drawable.setTint(paint.getColor());
        }
        canvas.save();
        // Centred on the text's ascent-to-descent band around the baseline y.
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        canvas.translate(x, y + (metrics.ascent + metrics.descent - size) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
