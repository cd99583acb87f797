package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a list's scroll bars that EdgeScrollListener variant 0 updates on each scroll (the
 * copy of RecyclerView's FastScroller, which is package-private there): the track sizes, whether
 * each bar is needed, the thumbs' positions and sizes, and the shown state (0 hidden, 1 visible).
 * Nothing in the tree builds one.
 */
public final class ScrollbarState {
    public final RecyclerView recyclerView;
    public final int minLength;
    public int trackWidth;
    public int trackHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbTop;
    public int verticalThumbHeight;
    public int horizontalThumbLeft;
    public int horizontalThumbWidth;
    public int fadeState;

    public ScrollbarState(RecyclerView recyclerView, int minLength) {
        this.recyclerView = recyclerView;
        this.minLength = minLength;
    }

    /** Shows (1) or hides (0) the bars and redraws the list with them. */
    public void setState(int state) {
        this.fadeState = state;
        this.recyclerView.invalidate();
    }
}
