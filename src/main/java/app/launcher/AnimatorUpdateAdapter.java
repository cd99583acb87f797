/*
 * Drives an AnimatedView from a ValueAnimator: variant 0 moves the view around a circle, and any
 * other variant sets the amplitude that the circle's radius is scaled by.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final AnimatedView animatedView;

    public AnimatorUpdateAdapter(AnimatedView animatedView, int variant) {
        this.variant = variant;
        this.animatedView = animatedView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.variant) {
            case 0:
                // The animated value is read as an angle in radians and must be a Float; at angle
                // 0 with amplitude 2, offsetX is 0 and offsetY is 20.
                double angle = ((Float) animation.getAnimatedValue()).floatValue();
                float sine = (float) Math.sin(angle);
                AnimatedView animatedView = this.animatedView;
                animatedView.offsetX = sine * animatedView.amplitude * 10.0f;
                animatedView.offsetY = ((float) Math.cos(angle)) * animatedView.amplitude * 10.0f;
                animatedView.redraw();
                return;
            default:
                this.animatedView.amplitude = ((Float) animation.getAnimatedValue()).floatValue();
                return;
        }
    }
}
