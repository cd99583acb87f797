/*
 * Runs horizontal swipe-to-dismiss for a view under a SwipeDismissBehavior, as the ViewDragHelper
 * callback that decides capture, limits movement, fades the view and picks where it lands.
 * onViewCaptured records the pointer and the view's starting left edge in baseLeft, which the
 * clamp, fade and release steps all measure against. onViewReleased clears the pointer and posts a
 * ListenerRunnable when the behavior accepts the target position.
 */
package app.launcher;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends androidx.customview.widget.ViewDragHelper.Callback {

    public final SwipeDismissBehavior behavior;
    /**
     * This is -1 while no pointer holds the view; it is set on capture and reset on release.
     */
    public int activePointerId;
    public int baseLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer is refused while another already holds the view, and the behavior's
        // check on the child must also pass.
        int activeId = activePointerId;
        return (activeId == -1 || activeId == pointerId) && behavior.tahRqs4TAGHtCQF8O4CNLqW(child);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Drag state changes are not reported.
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        baseLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        // The behavior's flag is true only while the parent's disallow-intercept request runs,
        // then goes back to false.
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = behavior;
            swipeDismissBehavior.thywUmmMjMJE3tLGOkYNaUakU = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.thywUmmMjMJE3tLGOkYNaUakU = false;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        WeakHashMap cache = InsetsCache.cache;
        int layoutDir = ViewCompat.getLayoutDirection(child);
        SwipeDismissBehavior swipeDismissBehavior = behavior;

        int minClamp;
        int maxClamp;
        // The behavior's direction value picks the allowed range, and layout direction 1
        // (right-to-left) mirrors cases 0 and 1. For example, baseLeft 0 and width 400 in case 0
        // left-to-right give 0..400, so a drag to -50 is held at 0; any other value allows
        // -400..400.
        switch (swipeDismissBehavior.D87hdkFI8f) {
            case 0:
                boolean isRtl = layoutDir == 1;
                if (isRtl) {
                    minClamp = baseLeft - child.getWidth();
                    maxClamp = baseLeft;
                } else {
                    minClamp = baseLeft;
                    maxClamp = child.getWidth() + minClamp;
                }
                break;
            case 1:
                boolean isRtl1 = layoutDir == 1;
                if (isRtl1) {
                    minClamp = baseLeft;
                    maxClamp = child.getWidth() + minClamp;
                } else {
                    minClamp = baseLeft - child.getWidth();
                    maxClamp = baseLeft;
                }
                break;
            default:
                minClamp = baseLeft - child.getWidth();
                maxClamp = baseLeft + child.getWidth();
                break;
        }

        return Math.min(Math.max(minClamp, left), maxClamp);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        float changedWidth = changedView.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = behavior;
        // Alpha falls linearly between two width fractions. Width 400 with fractions 0.1 and 0.6
        // gives 40 and 240, so a 140 pixel drag sets 1 - 100/200 = 0.5; at 40 or less the view
        // stays opaque, and at 240 or more it is fully transparent.
        float startX = changedWidth * swipeDismissBehavior.uwfSNClJuUXd8BeoESvMGKhbVB5;
        float endX = changedView.getWidth() * swipeDismissBehavior.Tn8jRpFUJq;
        float distance = Math.abs(left - baseLeft);

        if (distance <= startX) {
            changedView.setAlpha(1.0f);
        } else if (distance >= endX) {
            changedView.setAlpha(0.0f);
        } else {
            float alpha = 1.0f - ((distance - startX) / (endX - startX));
            alpha = Math.max(0.0f, alpha);
            alpha = Math.min(Math.max(alpha, 0.0f), 1.0f);
            changedView.setAlpha(alpha);
        }
    }

    @Override
    public final int dragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        activePointerId = -1;
        int targetX = 0;
        int width = releasedChild.getWidth();
        boolean shouldDismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = behavior;

        // A fling decides by direction. Value 2 dismisses on any nonzero velocity, case 0 needs
        // motion toward the end side and case 1 toward the start side, mirrored for layout
        // direction 1; any other value never dismisses a fling.
        if (xvel != 0.0f) {
            WeakHashMap cache = InsetsCache.cache;
            int layoutDir = ViewCompat.getLayoutDirection(releasedChild);
            int swipeDirection = swipeDismissBehavior.D87hdkFI8f;

            if (swipeDirection == 2) {
                shouldDismiss = true;
            } else {
                switch (swipeDirection) {
                    case 0:
                        boolean isRtl = layoutDir == 1;
                        if (isRtl) {
                            if (xvel < 0.0f) shouldDismiss = true;
                        } else {
                            if (xvel > 0.0f) shouldDismiss = true;
                        }
                        break;
                    case 1:
                        boolean isRtl1 = layoutDir == 1;
                        if (isRtl1) {
                            if (xvel > 0.0f) shouldDismiss = true;
                        } else {
                            if (xvel < 0.0f) shouldDismiss = true;
                        }
                        break;
                }
            }
        } else {
            // With no velocity, distance alone decides: width 400 and fraction 0.5 give 200, so a
            // view released 250 pixels from baseLeft is dismissed and one at 150 returns.
            int diff = releasedChild.getLeft() - baseLeft;
            int widthHalf = Math.round(releasedChild.getWidth() * swipeDismissBehavior.oXxSZjxMQqyvKgWZgQQW);
            shouldDismiss = Math.abs(diff) >= widthHalf;
        }

        if (shouldDismiss) {
            // A negative velocity, or else a position left of baseLeft, sends the view one full
            // width to the left; otherwise it goes one width right, and a kept view returns to
            // baseLeft.
            boolean isRight = xvel < 0.0f ? true : releasedChild.getLeft() < baseLeft;
            if (isRight) {
                targetX = baseLeft - width;
            } else {
                targetX = baseLeft + width;
            }
        } else {
            int currentX = baseLeft;
            targetX = currentX;
        }

        // The runnable is posted only when the behavior's call with the target position returns
        // true.
        if (swipeDismissBehavior.csgNkkcoq2KIj2GPIBsByW.u3FPicGYMnqTolFMDb5X0yBf(targetX, releasedChild.getTop())) {
            ListenerRunnable runnable = new ListenerRunnable(swipeDismissBehavior, releasedChild, shouldDismiss);
            WeakHashMap cache = InsetsCache.cache;
            ViewCompat.postOnAnimation(releasedChild, runnable);
        }
    }
}
