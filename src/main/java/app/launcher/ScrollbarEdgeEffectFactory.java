package app.launcher;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * The home list's edges show no glow: the rubber band of the view around the list is the
 * overscroll, and a fling that hits an edge bounces it.
 */
public final class ScrollbarEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final ScrollbarView scrollbarView;

    public ScrollbarEdgeEffectFactory(ScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    @Override
    protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        return new EdgeEffect(view.getContext()) {
            @Override
            public boolean draw(Canvas canvas) {
                return false;
            }

            @Override
            public void onAbsorb(int velocity) {
                // Top edge: content moves down; bottom edge: up. An eighth of the height at most.
                float bounce = Math.min(velocity / 40f, scrollbarView.getHeight() / 8f);
                scrollbarView.setOverscroll(direction == DIRECTION_TOP ? bounce : -bounce);
                scrollbarView.settleOverscroll(0, true);
            }
        };
    }
}
