package app.launcher;

/**
 * Base of the at-a-glance calendar tiles (CalendarTileSource's items): the tile's type and its key,
 * built from the time the tile stands for.
 */
public abstract class TileItem implements ItemModel, Comparable<TileItem> {
    public final int type;
    public final TileKey key;

    public TileItem(int type, long timeMillis) {
        this.type = type;
        this.key = new TileKey(timeMillis);
    }

    /**
     * Tiles are listed by their time, then by type: a day's header before its appointments, the
     * trailing buttons (at Long.MAX_VALUE) last, the navigation button (type 2) after the others.
     */
    @Override
    public int compareTo(TileItem other) {
        int byTime = Long.compare(this.key.timeMillis, other.key.timeMillis);
        return byTime != 0 ? byTime : Integer.compare(this.type, other.type);
    }
}
