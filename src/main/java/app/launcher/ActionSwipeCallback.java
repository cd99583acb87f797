package app.launcher;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipes rows of a list sideways (no dragging). The listener says which rows go which way. A
 * swipe that passes the threshold while the finger is still down runs the action at once, with
 * haptic feedback, and marks the swipe (swiping); when that swipe ends the listener is told it
 * finished instead of being asked to act again. A swipe that only completes on release (a fling)
 * runs the action then.
 */
public class ActionSwipeCallback extends ItemTouchHelper.Callback {
    public final ChangeListener listener;
    public final HomeLayout haptics;
    /** The current swipe's action already ran. */
    public boolean swiping;

    public ActionSwipeCallback(ChangeListener listener, HomeLayout haptics) {
        this.listener = listener;
        this.haptics = haptics;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return makeMovementFlags(0, listener.getSwipeDirs(holder));
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        if (swiping) {
            listener.onSwipeFinished(holder);
            swiping = false;
        } else {
            listener.onSwiped(holder, direction);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || !isCurrentlyActive || swiping) {
            return;
        }
        if (Math.abs(dX) >= holder.itemView.getWidth() * getSwipeThreshold(holder)) {
            swiping = true;
            if (haptics != null) {
                haptics.performHaptic(holder.itemView);
            }
            listener.onSwiped(holder, dX > 0 ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        // Released short of a full swipe: the row came back, so the swipe is over.
        swiping = false;
    }
}
