package app.launcher;

import dralalio.launcher.R;

/**
 * A row below the wallpaper categories (more wallpapers from other apps, the KLWP integration):
 * title, optional summary, an icon on a colour chosen by its place among the rows, and the action a
 * tap runs with the clicked view.
 */
public final class WallpaperTile extends BaseEntry {
    public final int titleResId;
    public final Integer summaryResId;
    public final int drawableId;
    public final ValueTransform transform;
    /** Its index among the tiles of its section: the colour it gets (WallpaperCollectionAdapter). */
    public int position;

    public WallpaperTile(int titleResId, Integer summaryResId, int drawableId, ValueTransform transform) {
        super(null);
        this.titleResId = titleResId;
        this.summaryResId = summaryResId;
        this.drawableId = drawableId;
        this.transform = transform;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public boolean isSame(Object other) {
        return isSameWallpaper((BaseEntry) other);
    }

    @Override
    public boolean isSameWallpaper(BaseEntry other) {
        return other instanceof WallpaperTile && titleResId == ((WallpaperTile) other).titleResId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperTile)) {
            return false;
        }
        WallpaperTile that = (WallpaperTile) other;
        return titleResId == that.titleResId && ObjectUtils.areEqual(summaryResId, that.summaryResId)
                && drawableId == that.drawableId && position == that.position
                && ObjectUtils.areEqual(positionInfo, that.positionInfo);
    }

    @Override
    public int hashCode() {
        return (titleResId * 31 + drawableId) * 31 + position;
    }
}
