package app.launcher;

/**
 * Base of the at-a-glance calendar tiles (CalendarTileSource's items): the tile's type and its key,
 * built from the time the tile stands for.
 */
public abstract class TileItem implements ItemModel {
    public final int type;
    public final TileKey key;

    public TileItem(int type, long timeMillis) {
        this.type = type;
        this.key = new TileKey(timeMillis);
    }
}
