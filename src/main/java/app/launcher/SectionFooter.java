package app.launcher;

import dralalio.launcher.R;

/**
 * The card of a collapsed wallpaper category: the image at imagePath (its first wallpaper's
 * thumbnail) with the category's name as caption; tapping it expands the category and collapses
 * the others (FilterAndPostLambda 0).
 */
public final class SectionFooter extends NamedTimedEntry {
    public final String imagePath;
    public final String caption;

    public SectionFooter(String key, long duration, String imagePath, PositionCallback position) {
        super(key, duration, null);
        this.imagePath = imagePath;
        this.caption = key;
        this.positionInfo = position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallpaper_collection_category_thumbnail;
    }

    @Override
    public boolean isSame(Object other) {
        return isSameWallpaper((BaseEntry) other);
    }

    @Override
    public boolean isSameWallpaper(BaseEntry other) {
        return other instanceof SectionFooter && ObjectUtils.areEqual(key, ((SectionFooter) other).key);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SectionFooter)) {
            return false;
        }
        SectionFooter that = (SectionFooter) other;
        return ObjectUtils.areEqual(key, that.key) && duration == that.duration
                && ObjectUtils.areEqual(imagePath, that.imagePath)
                && ObjectUtils.areEqual(positionInfo, that.positionInfo);
    }

    @Override
    public int hashCode() {
        return (key != null ? key.hashCode() : 0) * 31 + (imagePath != null ? imagePath.hashCode() : 0);
    }
}
