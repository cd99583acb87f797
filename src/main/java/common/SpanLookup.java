package common;

import androidx.recyclerview.widget.GridLayoutManager;

import app.launcher.SpanConfigSource;

/**
 * Span sizes of the home grid (HomeIconPackGridLayoutManager; kind 0 is its only use): a
 * full-span row takes every column, any other one column.
 */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SpanConfigSource source;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public SpanLookup(SpanConfigSource source, GridLayoutManager layoutManager, int kind) {
        this.source = source;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return source.getItem(position).isFullSpan() ? layoutManager.getSpanCount() : 1;
    }
}
