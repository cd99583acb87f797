package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ColumnSpanAware;
import app.launcher.SpanSizeProvider;

/**
 * The phone home list's layout manager: a plain list whose vertical scroll goes through the
 * rubber band overscroll (SpanSizeProvider), which calls back superScrollBy for the list itself.
 */
public final class HomeListLayoutManager extends LinearLayoutManager implements ColumnSpanAware {
    public final SpanSizeProvider overscroll;

    public HomeListLayoutManager(Context context, SpanSizeProvider overscroll, int orientation) {
        super(context, orientation, false);
        this.overscroll = overscroll;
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
