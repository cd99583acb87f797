package app.launcher;

/**
 * An entry of the wallpaper collection's list (WallpaperCollectionAdapter): a typed list item that
 * is also told where it stands (its section and its index in that section) when the list is built.
 */
public interface AdapterItem extends ItemModel {
    void bindPosition(PositionCallback position);
}
