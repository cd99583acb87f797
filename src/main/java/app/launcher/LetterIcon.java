package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn from text: a circle in the style's background filling the bounds, the text
 * centred on it in the style's foreground (LetterIconTask: the first letter of a name).
 */
public final class LetterIcon extends Drawable {
    public final String text;
    public final LetterStyle style;
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * defaults: the decompiled Kotlin default-argument mask; bit 2 set takes the style's
     * typeface, bit 3 set fills the circle (outlineOnly = false).
     */
    public LetterIcon(String text, LetterStyle style, Typeface typeface, boolean outlineOnly, int defaults) {
        this.text = text;
        this.style = style;
        if ((defaults & 4) != 0) {
            typeface = style.typeface;
        }
        if ((defaults & 8) != 0) {
            outlineOnly = false;
        }
        circle.setColor(style.background);
        circle.setStyle(outlineOnly ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setColor(style.foreground);
        paint.setTextAlign(Paint.Align.CENTER);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
        paint.setTextSize(radius);
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        circle.setAlpha(alpha);
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circle.setColorFilter(colorFilter);
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
