// Stand-in for de.Maxr1998.modernpreferences.views.ModernSeekBar (ModernAndroidPreferences is not
// served): a SeekBar with optional tick marks and a marker at the default position; only the
// members this project calls.
package de.Maxr1998.modernpreferences.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ModernSeekBar extends SeekBar {

    private boolean hasTickMarks = true;
    private Integer defaultValue;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ModernSeekBar(Context context) {
        this(context, null);
    }

    public ModernSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setColor(0x61000000);
    }

    public boolean getHasTickMarks() {
        return hasTickMarks;
    }

    public void setHasTickMarks(boolean hasTickMarks) {
        this.hasTickMarks = hasTickMarks;
        invalidate();
    }

    public Integer getDefault() {
        return defaultValue;
    }

    /** Marks progress value def (in steps) on the track; null removes the marker. */
    public void setDefault(Integer def) {
        if (def != null && (def < 0 || def > getMax())) {
            throw new IllegalArgumentException("Default must be in range 0 to max (inclusive)");
        }
        this.defaultValue = def;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int max = getMax();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        float radius = 2f * getResources().getDisplayMetrics().density;
        if (max > 0 && width > 0) {
            if (hasTickMarks) {
                for (int i = 0; i <= max; i++) {
                    canvas.drawCircle(getPaddingLeft() + width * i / (float) max, cy, radius, markPaint);
                }
            }
            if (defaultValue != null) {
                float x = getPaddingLeft() + width * defaultValue / (float) max;
                canvas.drawRect(x - radius / 2, cy - 3 * radius, x + radius / 2, cy + 3 * radius, markPaint);
            }
        }
        super.onDraw(canvas);
    }
}
