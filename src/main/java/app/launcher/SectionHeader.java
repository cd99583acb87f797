/*
 * Supplies the header row layout and the two checks a list diff relies on: whether two rows are
 * the same header, judged by type and key only, and whether their content matches, judged by key,
 * duration and position.
 */
package app.launcher;

import dralalio.launcher.R;

/**
 * The header row of an expanded wallpaper category: the category's name behind a folder icon;
 * tapping it collapses the category again (FilterAndPostLambda 1).
 */
public final class SectionHeader extends NamedTimedEntry {

    public SectionHeader(String key, long duration, PositionCallback position) {
        super(key, duration, null);
        this.positionInfo = position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallpaper_collection_category_header;
    }

    @Override
    public boolean isSame(Object other) {
        return isSameWallpaper((BaseEntry) other);
    }

    @Override
    public boolean isSameWallpaper(BaseEntry other) {
        // Duration and position are left out here, so a header whose position changed is still
        // matched as the same row and is then redrawn, because equals differs.
        return other instanceof SectionHeader && ObjectUtils.areEqual(key, ((SectionHeader) other).key);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SectionHeader)) {
            return false;
        }
        SectionHeader that = (SectionHeader) other;
        return ObjectUtils.areEqual(key, that.key) && duration == that.duration
                && ObjectUtils.areEqual(positionInfo, that.positionInfo);
    }

    @Override
    public int hashCode() {
        // Built from key and duration, which equals also compares, so equal headers hash alike;
        // positionInfo is left out.
        return (key != null ? key.hashCode() : 0) * 31 + Long.hashCode(duration);
    }
}
