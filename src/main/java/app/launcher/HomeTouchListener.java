package app.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * The home list's touch listener and the drag state of its overscroll (SpanSizeProvider's
 * overscroll role starts a drag when the list is pulled past an end and settles it into
 * expand or collapse). It records the touch that drives the drag: its down time and position,
 * the last event and the velocity. A pull down past the top expands the notification shade, a
 * pull up past the end collapses it.
 */
public final class HomeTouchListener implements View.OnTouchListener {
    public final RecyclerView recyclerView;
    public final UsageStats usageStats;
    public final IconEditor uiState;
    public final SharedPreferences prefs;
    public final HomeLayout haptics;
    public final int touchSlop;
    public final int minFlingVelocity;

    public android.view.VelocityTracker velocityTracker;
    public MotionEvent lastEvent;
    public Float downY;
    public long downTime;
    public boolean allowFling = true;
    public boolean dragging;
    /** 1 pulling down, 2 settled, 3 pulling up. */
    public int state = 2;

    public HomeTouchListener(RecyclerView recyclerView, UsageStats usageStats, IconEditor uiState,
            SharedPreferences prefs, HomeLayout haptics) {
        this.recyclerView = recyclerView;
        this.usageStats = usageStats;
        this.uiState = uiState;
        this.prefs = prefs;
        this.haptics = haptics;
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /** Records the touch; the list scrolls as usual (the event is never consumed). */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
            allowFling = true;
        }
        if (dragging) {
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            if (downY == null) {
                downY = event.getY();
            }
            if (lastEvent != null) {
                lastEvent.recycle();
            }
            lastEvent = MotionEvent.obtain(event);
        }
        return false;
    }

    /** Opens the notification shade (a quick swipe the same way). */
    public void expand(boolean quick) {
        if (haptics != null) {
            haptics.performHaptic(recyclerView);
        }
        statusBar("expandNotificationsPanel");
    }

    /** Closes the notification shade. */
    public void collapse() {
        statusBar("collapsePanels");
    }

    @SuppressLint("WrongConstant")
    private void statusBar(String method) {
        try {
            Object service = recyclerView.getContext().getSystemService("statusbar");
            Method m = service.getClass().getMethod(method);
            m.invoke(service);
        } catch (Exception e) {
            // No status bar service (or no permission): the gesture does nothing.
        }
    }
}
