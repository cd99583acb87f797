package app.launcher;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An adaptive icon the app draws itself, on every API level: layer 0 the background, layer 1 the
 * foreground (either may be null), clipped to the current icon shape (AdaptiveIconPath). With
 * adaptiveLayers the layers are laid out as a platform adaptive icon's (108 dp around a 72 dp
 * icon: 25% beyond each edge), so a foreground made for an adaptive icon (the search engine
 * logos) keeps its safe zone; without it (a contact photo) the layers fill the bounds. Its state is
 * a MultiStateConstantState, so copies share the layers' constant states.
 */
public final class RenderResult extends Drawable implements Drawable.Callback {
    public static final RenderResultCompanion Companion = new RenderResultCompanion();
    private static final float EXTRA_INSET = 0.25f;

    public final MultiStateConstantState state;
    public boolean adaptiveLayers = true;
    private final Path clip = new Path();
    private final Matrix matrix = new Matrix();

    /** (background, foreground, adaptiveLayers) and the defaults mask of the Kotlin constructor. */
    public RenderResult(Drawable background, Drawable foreground, boolean adaptiveLayers, int mask) {
        this.state = new MultiStateConstantState(null, this, null);
        this.adaptiveLayers = adaptiveLayers;
        setLayer(0, background);
        setLayer(1, (mask & 2) != 0 ? null : foreground);
    }

    /** A copy from a constant state (MultiStateConstantState.newDrawable). */
    public RenderResult(MultiStateConstantState state, Resources res) {
        this.state = new MultiStateConstantState(state, this, res);
    }

    private void setLayer(int index, Drawable drawable) {
        state.states[index].drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public final Drawable getBackground() {
        return (Drawable) state.states[0].drawable;
    }

    public final Drawable getForeground() {
        return (Drawable) state.states[1].drawable;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int dx = adaptiveLayers ? Math.round(bounds.width() * EXTRA_INSET) : 0;
        int dy = adaptiveLayers ? Math.round(bounds.height() * EXTRA_INSET) : 0;
        for (DrawableEntry entry : state.states) {
            Drawable layer = (Drawable) entry.drawable;
            if (layer != null) {
                layer.setBounds(bounds.left - dx, bounds.top - dy, bounds.right + dx, bounds.bottom + dy);
            }
        }
        clip.reset();
        Path shape = AdaptiveIconPath.reference.get();
        if (shape != null) {
            // The shape is defined in a 100 x 100 box.
            matrix.setScale(bounds.width() / 100f, bounds.height() / 100f);
            matrix.postTranslate(bounds.left, bounds.top);
            shape.transform(matrix, clip);
        } else {
            clip.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        for (DrawableEntry entry : state.states) {
            Drawable layer = (Drawable) entry.drawable;
            if (layer != null) {
                layer.draw(canvas);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        for (DrawableEntry entry : state.states) {
            Drawable layer = (Drawable) entry.drawable;
            if (layer != null) {
                layer.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (DrawableEntry entry : state.states) {
            Drawable layer = (Drawable) entry.drawable;
            if (layer != null) {
                layer.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsic(true);
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsic(false);
    }

    // The icon is the layers' size without the part beyond the edges (-1 when no layer has one).
    private int intrinsic(boolean width) {
        int size = -1;
        for (DrawableEntry entry : state.states) {
            Drawable layer = (Drawable) entry.drawable;
            if (layer != null) {
                size = Math.max(size, width ? layer.getIntrinsicWidth() : layer.getIntrinsicHeight());
            }
        }
        if (size <= 0 || !adaptiveLayers) {
            return size;
        }
        return Math.round(size / (1 + 2 * EXTRA_INSET));
    }

    @Override
    public ConstantState getConstantState() {
        return state;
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
