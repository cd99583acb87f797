package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A home layout manager whose vertical scroll SpanSizeProvider's overscroll role sits in front
 * of: superScrollBy is the layout manager's own scroll, which the provider calls back.
 */
public interface ColumnSpanAware {
    int superScrollBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);
}
