package app.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-shot layout listener (core-ktx's doOnLayout when the view is not laid out yet): on the
 * next layout it removes itself and runs what its kind selects. Kind 2: the wallpaper list keeps
 * clear of the title overlay, as WallpaperCollectionActivity does at once when already laid out.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public LayoutChangeListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (kind == 2 && second != null) {
            RecyclerView list = (RecyclerView) first;
            int overlayHeight = ((View) second).getHeight();
            // Clip the top half of the overlay's height off the list; the first row starts below it.
            list.setClipBounds(new Rect(0, overlayHeight / 2, list.getWidth(), Integer.MAX_VALUE));
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop() + overlayHeight,
                    list.getPaddingRight(), list.getPaddingBottom());
            list.scrollToPosition(0);
        }
    }
}
