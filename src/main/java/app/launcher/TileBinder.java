package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Sets up a horizontal tile strip inside a sheet row (LauncherViewHolder: the at-a-glance weather
 * strip, the theme tiles): its tiles' adapter and shared view pool, the scroll hint beside the pane
 * (it moves with the pane's rubber band and shows while more tiles lie towards the end), and a
 * haptic tick when a scroll runs into either end of the strip.
 */
public final class TileBinder extends RecyclerView.OnScrollListener {
    public final RecyclerView recycler;
    public final View scrollHint;
    public final HomeLayout haptics;
    private boolean atEdge;

    public TileBinder(RecyclerView recycler, RecyclerView.Adapter adapter, RecyclerView.RecycledViewPool pool,
            RubberBandLayout pane, View scrollHint, HomeLayout haptics) {
        this.recycler = recycler;
        this.scrollHint = scrollHint;
        this.haptics = haptics;
        if (recycler.getLayoutManager() == null) {
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), RecyclerView.HORIZONTAL, false));
        }
        if (pool != null) {
            recycler.setRecycledViewPool(pool);
        }
        recycler.setAdapter(adapter);
        pane.addFollower(scrollHint);
        recycler.addOnScrollListener(this);
        recycler.post(this::updateHint);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateHint();
        boolean edge = dx != 0 && !recyclerView.canScrollHorizontally(dx > 0 ? 1 : -1);
        if (edge && !atEdge && haptics != null) {
            haptics.performHaptic(recyclerView);
        }
        atEdge = edge;
    }

    /** Shows the hint while the strip can still scroll towards its end. */
    public void updateHint() {
        boolean more = recycler.canScrollHorizontally(1);
        scrollHint.animate().alpha(more ? 1f : 0f).setDuration(150L);
    }
}
