package common;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.launcher.WallpaperItem;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Span sizes of the wallpaper collection's grid (kind 1, its only use): a wallpaper tile takes one
 * column, every other row (category cards and headers, spacers, the error card, the trailing
 * rows) the whole width.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final WallpaperCollectionActivity activity;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public GridSpanLookup(WallpaperCollectionActivity activity, GridLayoutManager layoutManager, int kind) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        List items = activity.wallpaperAdapter.getItems();
        if (position >= 0 && position < items.size() && items.get(position) instanceof WallpaperItem) {
            return 1;
        }
        return layoutManager.getSpanCount();
    }
}
