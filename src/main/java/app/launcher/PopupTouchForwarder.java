/*
 * Turns a drag that starts on a source view into touch input for a popup. While not forwarding,
 * onTouch follows the first pointer from ACTION_DOWN and posts two LongPressTask callbacks. When
 * that pointer moves beyond the view's bounds plus touch slop, it asks onLongPressed whether to
 * begin. While forwarding, each event is shifted into the popup content view's coordinates and
 * handed to onForwardedEvent until the content stops handling it or the gesture ends, and then
 * dismissPopup runs. The forwarding flag and activePointerId carry this state between calls.
 */
package app.launcher;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchForwarder
implements
View.OnTouchListener,
View.OnAttachStateChangeListener {

    public final View sourceView;
    public final float touchSlop;

    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Reused buffer for getLocationOnScreen, so forwarded events allocate no array.
     */
    public final int[] tmpLocation = new int[2];
    public LongPressTask longPressTask;
    public LongPressTask tapTask;
    public boolean forwarding;
    public int activePointerId;

    public PopupTouchForwarder(View view) {
        sourceView = view;
        sourceView.setLongClickable(true);
        sourceView.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap timeout and the system long-press timeout; for example 100 ms
        // and 500 ms give 300 ms.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public abstract Popup getPopup();

    public abstract boolean onLongPressed();

    /**
     * Returns true in this class, which onTouch reads as the signal to stop forwarding.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends forwarding and forgets the pointer; only the tap callback is removed
        // here.
        forwarding = false;
        activePointerId = -1;
        if (tapTask != null) {
            sourceView.removeCallbacks(tapTask);
        }
    }

    public final void cancelPendingCallbacks() {
        if (longPressTask != null) {
            sourceView.removeCallbacks(longPressTask);
        }
        if (tapTask != null) {
            sourceView.removeCallbacks(tapTask);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final boolean wasForwarding = forwarding;
        boolean forwardingNow;
        boolean z = true;
        int index;
        if (wasForwarding) {
            Popup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupContentView contentView = popup.getContentView();
                if (contentView != null && contentView.isShown()) {
                    // A history-free copy is moved from source-local to screen coordinates and
                    // then to content-local ones, so the original event is left untouched.
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    sourceView.getLocationOnScreen(tmpLocation);
                    obtainNoHistory.offsetLocation((float) tmpLocation[0], (float) tmpLocation[1]);
                    contentView.getLocationOnScreen(tmpLocation);
                    obtainNoHistory.offsetLocation((float) (-tmpLocation[0]),
                        (float) (-tmpLocation[1]));
                    boolean handled = contentView.onForwardedEvent(obtainNoHistory,
                        activePointerId);
                    obtainNoHistory.recycle();
                    index = motionEvent.getActionMasked();
                    // Forwarding continues only while the content handles the event and it is
                    // neither ACTION_UP (1) nor ACTION_CANCEL (3).
                    if (handled && index != 1 && index != 3) {
                        forwarding = true;
                        return true;
                    }
                }
            }
            // Reached when the popup is gone or hidden, the content declined the event, or the
            // gesture ended.
            forwardingNow = !dismissPopup();
        } else {
            index = motionEvent.getActionMasked();
            if (!sourceView.isEnabled()) {
                z = false;
            } else {
                float y;
                switch (index) {
                    case 0:
                        activePointerId = motionEvent.getPointerId(0);
                        if (tapTask == null) {
                            tapTask = new LongPressTask(this, 0);
                        }
                        sourceView.postDelayed(tapTask, (long) tapTimeout);
                        if (longPressTask == null) {
                            longPressTask = new LongPressTask(this, 1);
                        }
                        sourceView.postDelayed(longPressTask, (long) longPressTimeout);
                        z = false;
                        break;
                    case 1:
                        cancelPendingCallbacks();
                        z = false;
                        break;
                    case 2:
                        // findPointerIndex gives -1 once the followed pointer is absent, and the
                        // move is then ignored.
                        index = motionEvent.findPointerIndex(activePointerId);
                        if (index >= 0) {
                            float x = motionEvent.getX(index);
                            y = motionEvent.getY(index);
                            // True when the pointer leaves the view's bounds widened by touchSlop
                            // on every side; with width 100 and slop 8, x from -8 up to but not
                            // including 108 still counts as inside.
                            if (!(x >= (-touchSlop)
                                && y >= (-touchSlop)
                                && x < touchSlop + ((float) (sourceView.getRight()
                                    - sourceView.getLeft())))
                                || !(y < touchSlop + ((float) (sourceView.getBottom()
                                    - sourceView.getTop())))) {
                                cancelPendingCallbacks();
                                // Keeps ancestors from intercepting the rest of the gesture.
                                sourceView.getParent().requestDisallowInterceptTouchEvent(true);
                                z = onLongPressed();
                                break;
                            }
                            z = false;
                            break;
                        }
                        z = false;
                        break;
                    case 3:
                        cancelPendingCallbacks();
                        z = false;
                        break;
                    default:
                        z = false;
                        break;
                }
            }
            // When forwarding starts, a synthetic ACTION_CANCEL makes the source view drop its own
            // handling of this gesture.
            if (z) {
                long now = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(now,
                    now,
                    3,
                    0.0F,
                    0.0F,
                    0);
                sourceView.onTouchEvent(obtain);
                obtain.recycle();
            }
            forwardingNow = z;
        }
        forwarding = forwardingNow;
        // Also true on the call that ends forwarding, so that final event is consumed too.
        return forwardingNow || wasForwarding;
    }
}
