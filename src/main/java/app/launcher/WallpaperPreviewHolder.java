package app.launcher;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A preview that scrolls its row of items by itself (EdgeScrollListener variant 1): each time the
 * row settles it scrolls on by scrollX over a second, linearly, until the end. Only the members
 * EdgeScrollListener reads are here. ClickAction case 5's `new WallpaperPreviewHolder(view)` (the
 * views found in an inflated layout, ids not known) and DisplayInfoCallback's setPadding are not.
 */
public final class WallpaperPreviewHolder {
    public final RecyclerView recyclerView;
    public final View imageView;
    public final LinearInterpolator interpolator = new LinearInterpolator();
    public final int scrollX;

    public WallpaperPreviewHolder(RecyclerView recyclerView, View imageView, int scrollX) {
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.scrollX = scrollX;
    }
}
