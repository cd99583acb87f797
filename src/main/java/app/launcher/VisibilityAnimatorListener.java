/*
 * Links an animator's lifecycle to a SizeConfig. On start it shows the view, marks the config as
 * animating and records the animator. On end it clears that state and, unless the run was
 * cancelled, sets the final visibility and notifies the optional callback.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final CanvasHolder callback;
    public boolean cancelled;
    public final boolean show;
    public final SizeConfig target;

    public VisibilityAnimatorListener(SizeConfig target, boolean show, CanvasHolder callback) {
        this.target = target;
        this.show = show;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SizeConfig config = this.target;
        config.animState = 0;
        config.currentAnimator = null;
        // A cancelled run still clears the state above; resetting the flag at each start lets one
        // listener be reused.
        if (!this.cancelled) {
            // 8 = View.GONE, 4 = View.INVISIBLE
            config.view.internalSetVisibility(!this.show ? 4 : 8, this.show);
            CanvasHolder holder = this.callback;
            if (holder != null) {
                holder.onAnimationFinished();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SizeConfig config = this.target;
        config.view.internalSetVisibility(0, this.show);
        config.animState = 1;
        config.currentAnimator = animator;
        this.cancelled = false;
    }
}
