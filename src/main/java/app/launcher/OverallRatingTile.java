/*
 * Purchase-screen tile that shows a titled rating with an icon, bound to the overall rating
 * layout.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class OverallRatingTile extends Tile {
    public final String title;
    public final int rating;
    public final Drawable icon;

    public OverallRatingTile(final String title, final int rating, final Drawable icon) {
        super(4, 0);
        this.title = title;
        this.rating = rating;
        this.icon = icon;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.purchase_tile_overall_rating;
    }

    @Override
    public final boolean isSameItem(final Object obj) {
        // Identity is the title alone, so a tile with the same title but a new rating or icon
        // counts as the same item.
        return obj instanceof OverallRatingTile && EqualityUtils.areEqual(this.title, ((OverallRatingTile) obj).title);
    }
}
