package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list smoothly back to a position (EdgeScrollListener variant 1 posts it a second after
 * the auto-scrolling preview reaches its end, with position 0; the scroll settling starts the next
 * round).
 */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;

    public ScrollRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void run() {
        recyclerView.smoothScrollToPosition(position);
    }
}
