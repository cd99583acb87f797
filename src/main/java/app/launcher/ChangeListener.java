package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that lets its rows be swiped (ActionSwipeCallback's listener): which way a row may go,
 * the swipe's action, and the end of a swipe whose action already ran.
 */
public interface ChangeListener {
    /** ItemTouchHelper direction flags the row may be swiped in; 0 keeps it in place. */
    int getSwipeDirs(RecyclerView.ViewHolder holder);

    void onSwiped(RecyclerView.ViewHolder holder, int direction);

    void onSwipeFinished(RecyclerView.ViewHolder holder);
}
