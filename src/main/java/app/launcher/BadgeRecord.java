package app.launcher;

/**
 * The stored icon of a pinned shortcut (its Shortcut row's id and icon blob). An empty icon is
 * rendered again by the icon loader (ComponentUpdater clears it when the shortcut's app changes).
 */
public final class BadgeRecord {
    public final int id;
    public byte[] data;

    public BadgeRecord(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
