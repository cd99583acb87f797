/*
 * A spacer row with its own layout and no wrapped value: the diff treats spacers with equal keys
 * as the same row, while full equality also compares position info.
 */
package app.launcher;

import dralalio.launcher.R;

/** An empty row that spaces an expanded wallpaper category (key) from what follows it. */
public final class SpacerItem extends BaseEntry {
    public final String key;

    public SpacerItem(String key, PositionCallback position) {
        super(null);
        this.key = key;
        this.positionInfo = position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallpaper_collection_category_spacer;
    }

    @Override
    public boolean isSame(Object other) {
        // A non-BaseEntry argument throws ClassCastException here; null passes the cast and yields
        // false.
        return isSameWallpaper((BaseEntry) other);
    }

    @Override
    public boolean isSameWallpaper(BaseEntry other) {
        return other instanceof SpacerItem && ObjectUtils.areEqual(key, ((SpacerItem) other).key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacerItem && ObjectUtils.areEqual(key, ((SpacerItem) other).key)
                && ObjectUtils.areEqual(positionInfo, ((SpacerItem) other).positionInfo);
    }

    @Override
    public int hashCode() {
        // Equal spacers always share a key, so hashing by key alone stays consistent with equals;
        // two null keys both hash to 0.
        return key != null ? key.hashCode() : 0;
    }
}
