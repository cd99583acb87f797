package app.launcher;

import dralalio.launcher.R;

/**
 * The at-a-glance sheet's entry at the current time that holds the horizontal weather strip
 * (CalendarTileSource.tileStore); shown while there are weather tiles.
 */
public final class CurrentTimeTile extends TileItem {
    public final long timeMillis;

    public CurrentTimeTile(long timeMillis) {
        super(0, timeMillis);
        this.timeMillis = timeMillis;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof CurrentTimeTile;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        // The strip's tiles live in the tile store's own adapter.
        return true;
    }
}
