/*
 * Gives grid span sizes: an item spans two columns when it reports full span, otherwise one.
 */
package app.launcher;

public final class ItemViewTypeAdapter extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final SpanConfigSource host;

    public ItemViewTypeAdapter(SpanConfigSource spanConfigSource) {
        this.host = spanConfigSource;
    }

    @Override
    public final int getSpanSize(int i) {
        // Each item must be a LaunchCallback, indexed directly by position.
        return !((LaunchCallback) this.host.items.get(i)).isFullSpan() ? 1 : 2;
    }
}
