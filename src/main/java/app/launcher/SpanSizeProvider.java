/*
 * Keeps one of two roles, set by the constructor used. The no-argument constructor builds a
 * growable ring queue of (time, item) pairs, with times in the long[] and items in the Object[],
 * walked by tsHead and tsCount; offer appends, poll and pollExpired take from the head. The
 * RubberBandLayout constructor instead turns the fields into overscroll state: overscrollScrollBy
 * sends any scroll the list does not consume to the layout's overscroll, and onScrollIdle settles
 * it once scrolling stops. In that role tsHead holds the leftover scroll, tsCount the last scroll
 * state, and value an optional HomeTouchListener.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

import java.util.Arrays;

// Which role this holder plays depends on the constructor used: a timed value queue
// or the overscroll handler of a RubberBandLayout (the preference filter is SettingFilter).
public final class SpanSizeProvider {

    /**
     * Holds the Object[] items in queue mode, or the HomeTouchListener drag state in overscroll
     * mode.
     */
    public Object value;
    /**
     * Holds the long[] times in queue mode, or the RubberBandLayout in overscroll mode.
     */
    public Object holder;

    public int tsHead;             // index of the oldest queued entry
    public int tsCount;            // number of queued entries

    /**
     * Both arrays start at capacity 10 and grow keeps their lengths equal, so one index serves
     * both.
     */
    public SpanSizeProvider() {
        holder = new long[10];
        value = new Object[10];
    }

    public SpanSizeProvider(Object holder,
            int tsHead,
            byte[] value,
            int tsCount) {
        this.holder = holder;
        this.tsHead = tsHead;
        this.value = value;
        this.tsCount = tsCount;
    }

    /**
     * value stays null here, so the drag-state steps are skipped until it is set.
     */
    public SpanSizeProvider(RubberBandLayout holder) {
        this.holder = holder;
    }

    public int overscrollScrollBy(int dx,
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            ColumnSpanAware helper) {

        // SCROLL_STATE_IDLE is 0, so with no scroll under way dx passes straight to the list with
        // no overscroll.
        if (tsCount == RecyclerView.SCROLL_STATE_IDLE) {
            return helper.superScrollBy(dx, recycler, state);
        }
        int consumed;
        // Taken when leftover and overscroll are both non-zero with opposite signs. For example,
        // with leftover -20 and overscroll 15, the whole dx goes to the overscroll.
        if (tsHead != 0 && ((RubberBandLayout) holder).getOverscroll() != 0
                && (tsHead >= 0 || !(((RubberBandLayout) holder).getOverscroll() < 0))
                && (tsHead <= 0
                        || !(((RubberBandLayout) holder).getOverscroll() >= 0))) {
            ((RubberBandLayout) holder).setOverscroll(dx);
            // Scrolling by 0 keeps the content still while the layout absorbs dx.
            consumed = helper.superScrollBy(0, recycler, state);
        } else {
            consumed = helper.superScrollBy(dx, recycler, state);
            // The part the list could not use: dx 30 with 12 consumed leaves 18.
            tsHead = dx - consumed;
            if (tsHead != 0) {
                final HomeTouchListener dragState = (HomeTouchListener) value;
                if (dragState != null) {
                    final boolean pullingDown = tsHead < 0;
                    // The old tracker and event are recycled before being replaced, so velocity is
                    // measured only from this overscroll on.
                    if (dragState.velocityTracker != null) dragState.velocityTracker.recycle();
                    dragState.velocityTracker = VelocityTracker.obtain();
                    if (dragState.lastEvent != null) dragState.lastEvent.recycle();
                    dragState.lastEvent = null;
                    // With lastEvent and downY null, onScrollIdle settles by distance or velocity
                    // only once both are set again.
                    dragState.downY = null;
                    if (pullingDown) {
                        dragState.allowFling = false;
                    }
                    dragState.dragging = true;
                    dragState.state = pullingDown ? 1 : 3;
                }
                ((RubberBandLayout) holder).setOverscroll(dx);
            }
        }
        return consumed;
    }

    /**
     * Runs only once scrolling is idle with leftover present. It then settles the drag into
     * expand or collapse.
     */
    public void onScrollIdle(int scrollState) {
        // Stored first, so overscrollScrollBy sees the idle state at once.
        tsCount = scrollState;
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && tsHead != 0) {
            // Cleared so a later idle event does not settle a second time.
            tsHead = 0;
            final HomeTouchListener dragState = (HomeTouchListener) value;
            if (dragState != null) {
                dragState.dragging = false;
                int previousState = dragState.state;
                dragState.state = 2;
                MotionEvent event = dragState.lastEvent;
                VelocityTracker velocityTracker = dragState.velocityTracker;
                Float downY = dragState.downY;
                if (event != null && velocityTracker != null && downY != null) {
                    float startY = downY;

                    // Units of 1000 give pixels per second, which is compared with
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityY = velocityTracker.getYVelocity();
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    float distance = event.getY() - startY;

                    dragState.velocityTracker = null;
                    boolean quickSwipe;
                    if (dragState.downTime != 0) {
                        long duration = event.getEventTime() - dragState.downTime;
                        dragState.downTime = 0;
                        // A drag of 120 ms from down to the last event counts as quick, one of 200
                        // ms does not.
                        quickSwipe = duration <= 150;
                    } else {
                        // No down time was recorded
                        quickSwipe = false;
                    }
                    boolean decidedByDistance = false;
                    // The distance must pass touchSlop. Down with previousState 1 expands, up with
                    // previousState 3 collapses.
                    if (Math.abs(distance) > dragState.touchSlop) {
                        if (distance > 0 && previousState == 1) {
                            dragState.expand(quickSwipe);
                            decidedByDistance = true;
                        } else if (distance < 0 && previousState == 3) {
                            dragState.collapse();
                            decidedByDistance = true;
                        }
                    }

                    // The fling velocity is only checked when the drag distance did not decide
                    if (!decidedByDistance && Math.abs(velocityY) > dragState.minFlingVelocity) {
                        if (velocityY > 0
                                && previousState == 1) {
                            dragState.expand(quickSwipe);
                        } else if (velocityY < 0
                                && previousState == 3) {
                            dragState.collapse();
                        }
                    }
                }
            }
            // Returns the overscroll to 0 unless an animation is already moving it.
            if (!((RubberBandLayout) holder).overscrollState.animating) {
                ((RubberBandLayout) holder).settleOverscroll(0, false);
            }
        }
    }

    /**
     * Times must rise strictly. If the newest queued time is 100, offering 100 or less first
     * empties the queue.
     */
    public synchronized void offer(long time, Object item) {

        if (tsCount > 0) {
            // Wraps around: head 8 and count 4 in 10 slots give index 1.
            int newestIdx = (tsHead + tsCount - 1)
                    % ((Object[]) value).length;
            if (time <= ((long[]) holder)[newestIdx]) {
                clear();                           // reset when the time does not increase
            }
        }
        // Runs before the index is computed, since grow moves the head to 0.
        grow();                               // enlarge if full
        int idx = (tsHead + tsCount) % ((Object[]) value).length;
        ((long[]) holder)[idx] = time;
        ((Object[]) value)[idx] = item;
        tsCount++;
    }

    public Object poll() {
        // Throws IllegalStateException when the queue is empty.
        androidx.media3.common.util.Assertions.checkState(tsCount > 0);
        Object item = ((Object[]) value)[tsHead];
        ((Object[]) value)[tsHead] = null;
        // Each poll advances the head by one slot and wraps at the array end.
        tsHead = (tsHead + 1) % ((Object[]) value).length;
        tsCount--;
        return item;
    }

    public synchronized Object pollOrNull() {
        return tsCount == 0 ? null : poll();
    }

    public synchronized void clear() {
        tsCount = tsHead = 0;
        Arrays.fill(((Object[]) value), null);
    }

    /**
     * Removes every entry with time at or before now and returns the newest one removed, or null
     * if none. Times 5, 8, 12 with now 10 remove two entries and return the item stored at 8.
     */
    public synchronized Object pollExpired(long now) {
        Object last = null;
        while (tsCount > 0 && now - ((long[]) holder)[tsHead] >= 0) {
            last = poll();
        }
        return last;
    }

    /**
     * Doubles the capacity only when full, unrolling the wrap. With cap 10 and head 7, slots 7..9
     * move to 0..2 and slots 0..6 move to 3..9.
     */
    public void grow() {
        final int cap = ((Object[]) value).length;
        if (tsCount < cap) {
            return;
        }
        final int newCap = cap * 2;

        long[] n = new long[newCap];
        Object[] n2 = new Object[newCap];
        int first = cap - tsHead;
        System.arraycopy(((long[]) holder), tsHead, n, 0, first);
        System.arraycopy(((Object[]) value), tsHead, n2, 0, first);
        if (tsHead > 0) {
            System.arraycopy(((long[]) holder), 0, n, first, tsHead);
            System.arraycopy(((Object[]) value), 0, n2, first, tsHead);
        }
        holder = n;
        value = n2;
        tsHead = 0;
    }

    public SpanSizeProvider(int i) {
    }
}
