package app.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The wallpaper preview's zoom between a tile and the full preview (the tile's click opens it,
 * the wallpaper screen closes it the same way back).
 */
public final class AnimHelper {
    private AnimHelper() {
    }

    /**
     * The preview ({@code to}, pivot at its top-left corner) scaled so that it covers the tile
     * ({@code from}) as a centre crop, and where it must stand for that, in the coordinates of the
     * preview's parent.
     */
    public static BoundsPair computeBounds(View from, View to) {
        Rect tile = new Rect();
        Rect preview = new Rect();
        Point offset = new Point();
        from.getGlobalVisibleRect(tile);
        ((View) to.getParent()).getGlobalVisibleRect(preview, offset);
        tile.offset(-offset.x, -offset.y);
        preview.set(0, 0, to.getWidth(), to.getHeight());
        preview.offset(Math.round(to.getLeft()), Math.round(to.getTop()));
        float width = Math.max(1, preview.width());
        float height = Math.max(1, preview.height());
        float scale = Math.max(tile.width() / width, tile.height() / height);
        float left = tile.exactCenterX() - width * scale / 2f;
        float top = tile.exactCenterY() - height * scale / 2f;
        RectF start = new RectF(left, top, left + width * scale, top + height * scale);
        RectF clip = new RectF((tile.left - left) / scale, (tile.top - top) / scale,
                (tile.right - left) / scale, (tile.bottom - top) / scale);
        return new BoundsPair(clip, new RectF(preview), start, scale);
    }

    /**
     * Animates what of {@code view} shows: a rounded rectangle (its outline, clipped to) going from
     * {@code fromRect} to {@code toRect}, taken in the view's own coordinates (the preview's
     * bounds in its parent are those too, as it stands at the parent's corner), and from
     * {@code fromRadius} to {@code toRadius}.
     * The caller's listener gives the view its background outline back at the end.
     */
    public static Animator createAnimator(final View view, RectF fromRect, RectF toRect, final float fromRadius, final float toRadius) {
        final RectF from = new RectF(fromRect);
        final RectF to = new RectF(toRect);
        final RectF current = new RectF(from);
        final float[] radius = {fromRadius};
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(Math.round(current.left), Math.round(current.top),
                        Math.round(current.right), Math.round(current.bottom), radius[0]);
            }
        });
        view.setClipToOutline(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            current.set(from.left + (to.left - from.left) * f, from.top + (to.top - from.top) * f,
                    from.right + (to.right - from.right) * f, from.bottom + (to.bottom - from.bottom) * f);
            radius[0] = fromRadius + (toRadius - fromRadius) * f;
            view.invalidateOutline();
        });
        return animator;
    }
}
