package app.launcher;

import android.view.animation.Animation;

/** An Animation.AnimationListener whose callbacks do nothing; subclasses override what they need. */
public abstract class AnimationListenerBase implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
