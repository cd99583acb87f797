package app.launcher;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a long press on a widget's view apart from the touches its own views take
 * (ResizableWidgetHostView): a press held for the long-press timeout without moving past the touch
 * slop calls the listener's onLongClick.
 */
public final class WidgetTouchHelper {
    public final View targetView;
    public final View.OnLongClickListener listener;
    public final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    /** The check posted on a press, made once and posted again on each press. */
    public Runnable pendingCheckForLongPress;
    /** Whether the current press was taken as a long press. */
    public boolean hasPerformedLongPress;

    public WidgetTouchHelper(View targetView, View.OnLongClickListener listener) {
        this.targetView = targetView;
        this.listener = listener;
    }

    public void cancelLongPress() {
        hasPerformedLongPress = false;
        if (pendingCheckForLongPress != null) {
            targetView.removeCallbacks(pendingCheckForLongPress);
        }
    }
}
