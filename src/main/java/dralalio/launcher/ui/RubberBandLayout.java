package dralalio.launcher.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A layout whose content follows a vertical overscroll like a rubber band: the list inside tells
 * it of scroll it could not consume (SpanSizeProvider's overscroll role), the content shifts by a
 * damped amount and settles back when scrolling stops.
 */
public class RubberBandLayout extends FrameLayout {
    /** Whether a settle animation runs (SpanSizeProvider does not restart one). */
    public static final class OverscrollState {
        public boolean animating;
    }

    public final OverscrollState overscrollState = new OverscrollState();
    public float overscroll;
    public ValueAnimator settleAnimator;

    /** Views outside this layout that move with its content (MotionLayoutRubberBandChild). */
    public final java.util.ArrayList<View> followers = new java.util.ArrayList<>();

    public RubberBandLayout(Context context) {
        super(context);
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getOverscroll() {
        return overscroll;
    }

    /** Sets the content's offset (the animators write it through PropertyAccessor). */
    public void setOverscroll(float value) {
        overscroll = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(value);
        }
        for (View follower : followers) {
            follower.setTranslationY(value);
        }
    }

    /** Makes view follow the content's offset from now on. */
    public void addFollower(View view) {
        if (!followers.contains(view)) {
            followers.add(view);
        }
        view.setTranslationY(overscroll);
    }

    /**
     * Pulls by a scroll delta the list did not consume (positive scrolls towards the end, so the
     * content moves up); the further out, the less each pixel moves it.
     */
    public void setOverscroll(int delta) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        float limit = Math.max(1, getHeight());
        float resistance = 0.5f * Math.max(0f, 1f - Math.abs(overscroll) / limit);
        float next = overscroll - delta * resistance;
        // A pull back towards rest stops at rest rather than crossing over.
        if (overscroll != 0 && Math.signum(next) != Math.signum(overscroll)) {
            next = 0;
        }
        setOverscroll(next);
    }

    /** Animates the content back to target; a fling settles faster. */
    public void settleOverscroll(int target, boolean fling) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(overscroll, target);
        animator.setDuration(fling ? 150L : 300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setOverscroll((float) (Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                overscrollState.animating = false;
                settleAnimator = null;
            }
        });
        overscrollState.animating = true;
        settleAnimator = animator;
        animator.start();
    }
}
