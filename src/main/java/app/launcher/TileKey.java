package app.launcher;

/**
 * Identity of an at-a-glance calendar tile: the time it stands for (Long.MAX_VALUE for the
 * trailing buttons). Two tiles with equal keys are the same list entry.
 */
public final class TileKey {
    public final long timeMillis;

    public TileKey(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TileKey && ((TileKey) other).timeMillis == timeMillis);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timeMillis);
    }

    @Override
    public String toString() {
        return "TileKey(timeMillis=" + timeMillis + ")";
    }
}
