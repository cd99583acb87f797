/*
 * Caches the measured width of text drawn with an anti-aliased TextPaint styled from a Material
 * TextAppearance. updateAppearance restyles the paint and marks the width stale. The next
 * measureWidth call then remeasures, and later calls return the cached value until the appearance
 * changes again. The owner is held weakly, so a collected owner is simply skipped.
 */
package app.launcher;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import java.lang.ref.WeakReference;

public final class TextMetricsCache {
    public final TextPaint paint = new TextPaint(1);
    public final TextInvalidator invalidator = new TextInvalidator(1, this);
    public TextAppearance appearance;
    public float cachedWidth;
    // Set when the paint changed and the width has to be measured again.
    public boolean widthValid = true;
    public WeakReference ownerRef = new WeakReference(null);

    public TextMetricsCache(StatefulOwner owner) {
        ownerRef = new WeakReference<>(owner);
    }

    public final float measureWidth(String text) {
        // A false flag means the paint is unchanged since the last measurement, so the stored
        // width is returned even if the text differs.
        if (!this.widthValid) {
            return this.cachedWidth;
        }
        // Null text measures as 0.
        this.cachedWidth = text == null ? 0.0f : this.paint.measureText((CharSequence) text, 0, text.length());
        if (text != null) {
            Math.abs(this.paint.getFontMetrics().ascent);
        }
        this.widthValid = false;
        return this.cachedWidth;
    }

    public final void updateAppearance(TextAppearance appearance, Context context) {
        // Passing the same appearance instance does nothing. A null appearance is recorded but
        // leaves the paint and the cached width untouched, while the owner is still notified.
        if (this.appearance != appearance) {
            this.appearance = appearance;
            if (appearance != null) {
                TextPaint paint = this.paint;
                TextInvalidator invalidator = this.invalidator;
                appearance.updateMeasureState(context, paint, invalidator);
                StatefulOwner owner = (StatefulOwner) this.ownerRef.get();
                if (owner != null) {
                    // The drawable state is copied before updateDrawState, so the text colour is
                    // resolved for the owner's current state.
                    paint.drawableState = owner.getState();
                }
                appearance.updateDrawState(context, paint, invalidator);
                this.widthValid = true;
            }
            StatefulOwner owner2 = (StatefulOwner) this.ownerRef.get();
            if (owner2 != null) {
                owner2.onTextSizeChanged();
                owner2.onStateChange(owner2.getState());
            }
        }
    }
}
