package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RoundedImageView;

/**
 * A preview that scrolls its row of items by itself (EdgeScrollListener variant 1): each time the
 * row settles it scrolls on by scrollX over a second, linearly, until the end. Only the members
 * EdgeScrollListener and ClickAction case 5 use are here (DisplayInfoCallback's setPadding is not).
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

    /**
     * The preview in an inflated content view (ClickAction 5): its row of items is the first
     * RecyclerView in it, its background image the first RoundedImageView; each step scrolls on by
     * a third of the row's width at the time it is made (GUESS: the step is not in the sources).
     */
    public WallpaperPreviewHolder(View content) {
        this((RecyclerView) findFirst(content, RecyclerView.class), findFirst(content, RoundedImageView.class),
                Math.max(1, content.getResources().getDisplayMetrics().widthPixels / 3));
    }

    private static View findFirst(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
