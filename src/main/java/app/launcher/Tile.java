package app.launcher;

/** The base of the purchase screen's tiles (OverallRatingTile): made with a kind and a second int; each gives its layout and tells whether another is the same item. */
public abstract class Tile {
    public Tile(int kind, int flags) {
    }

    public abstract int getLayoutId();

    public abstract boolean isSameItem(Object obj);
}
