package app.launcher;

import android.graphics.RectF;

/**
 * Where the wallpaper preview starts and ends when it zooms out of a tile (AnimHelper.computeBounds):
 * the preview is drawn at {@code scale} with its top-left corner at {@code startRect}'s, clipped to
 * {@code sourceRect} (its own coordinates: the part that covers the tile) at the start and to
 * {@code targetRect} (its full bounds) at the end. Kotlin callers read them as start, end and bounds.
 */
public final class BoundsPair {
    public final RectF sourceRect;
    public final RectF targetRect;
    public final RectF startRect;
    public final float scale;

    public BoundsPair(RectF sourceRect, RectF targetRect, RectF startRect, float scale) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.startRect = startRect;
        this.scale = scale;
    }

    public RectF getStart() {
        return sourceRect;
    }

    public RectF getEnd() {
        return targetRect;
    }

    public RectF getBounds() {
        return startRect;
    }

    public float getScale() {
        return scale;
    }
}
