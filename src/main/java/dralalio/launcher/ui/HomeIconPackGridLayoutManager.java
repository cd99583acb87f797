/*
 * Grid layout manager for the home icon-pack list that picks its column count from the measured
 * width whenever that width changes, keeping at least 2 columns. Span sizes come from a SpanLookup
 * built on the given config source. Vertical scrolling and scroll-state changes go to the
 * SpanSizeProvider, and superScrollBy gives it access to the stock GridLayoutManager scroll.
 */
package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ColumnSpanAware;
import common.GridLayoutManagerCompanion;
import kotlin.ranges.RangesKt;
import app.launcher.SpanConfigSource;
import common.SpanLookup;
import app.launcher.SpanSizeProvider;
import app.launcher.TextFormatter;

import dralalio.launcher.R;

public final class HomeIconPackGridLayoutManager extends GridLayoutManager implements ColumnSpanAware
{
    public static final GridLayoutManagerCompanion Companion;
    public final Context context;
    /**
     * Holds the last width seen, not a span count; updateSpanCount compares against it.
     */
    public int lastSpanCount;
    public final SpanSizeProvider spanSizeProvider;

    static {
        Companion = new GridLayoutManagerCompanion();
    }

    public HomeIconPackGridLayoutManager(Context context, SpanSizeProvider provider, SpanConfigSource spanConfigSource) {
        // Starts with 2 spans until updateSpanCount runs after layout or attach.
        super(context, 2);

        this.context = context;
        this.spanSizeProvider = provider;
        this.setSpanSizeLookup(new SpanLookup(spanConfigSource, this, 0));
    }

    @Override
    public final int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The provider gets this manager too, so it can reach superScrollBy.
        return this.spanSizeProvider.overscrollScrollBy(dx, recycler, state, this);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        super.onLayoutChildren(recycler, state);
        this.updateSpanCount();
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view)
    {
        this.updateSpanCount();
    }

    @Override
    public final int superScrollBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int value)
    {
        this.spanSizeProvider.onScrollIdle(value);
    }

    public final void updateSpanCount() {
        if (this.getWidth() != this.lastSpanCount) {
            this.lastSpanCount = this.getWidth();
            Context context = this.context;

            float columnWidth = TextFormatter.getDimension(context, R.dimen.min_icon_pack_grid_column_width);
            // Example: width 1080 and a minimum column of 200 give 5; width 0 gives 0, raised to
            // 2.
            int columns = (int)((float)this.getWidth() / columnWidth);

            if (columns < 2) {
                columns = 2;
            }

            // Example: width 1500, minimum 200 gives 7; with a 240 maximum, min(300, 240)=240 and
            // 1500/240 gives 6 columns.
            if (columns > 5) {
                columnWidth = TextFormatter.getDimension(context, R.dimen.max_icon_pack_grid_column_width);
                columnWidth = RangesKt.coerceAtMost((float)this.getWidth() / (float)5, columnWidth);
                columns = (int)((float)this.getWidth() / columnWidth);
            }

            this.setSpanCount(columns);
        }
    }
}
