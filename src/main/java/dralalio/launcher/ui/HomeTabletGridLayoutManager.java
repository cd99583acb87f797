package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ColumnSpanAware;
import app.launcher.ItemViewTypeAdapter;
import app.launcher.SpanConfigSource;
import app.launcher.SpanSizeProvider;

/**
 * The two-column home layout of large screens: items take one column, full-span items
 * (ItemViewTypeAdapter answers 2 for them) both; scrolling goes through the rubber band
 * overscroll like the phone list.
 */
public final class HomeTabletGridLayoutManager extends GridLayoutManager implements ColumnSpanAware {
    public final SpanSizeProvider overscroll;

    public HomeTabletGridLayoutManager(Context context, SpanSizeProvider overscroll, SpanConfigSource adapter) {
        super(context, 2);
        this.overscroll = overscroll;
        setSpanSizeLookup(new ItemViewTypeAdapter(adapter));
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return overscroll.overscrollScrollBy(dy, recycler, state, this);
    }

    @Override
    public int superScrollBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        overscroll.onScrollIdle(state);
    }
}
