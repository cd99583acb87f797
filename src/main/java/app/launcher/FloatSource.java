/*
 * Animator callback that drives the owner's progress listener from its current value toward
 * computeEndValue(), reading both ends lazily on the first frame of each run.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class FloatSource extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public float endValue;
    public final dQwu4F3nJ4w8KY9FQ29MlZZU owner;
    public float startValue;
    public boolean started;

    public abstract float computeEndValue();

    public FloatSource(pAJ69D2j3z2LhHYadpnPlP9 sizeSource) {
        super();
        owner = sizeSource;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The final value is truncated to a whole number, the same way as the frame values.
        float endValue = (int)this.endValue;
        RjPyGjNuwx6Glh1THlXMBmEOV progressListener = owner.nDq3Pr1eJJsqJDzfozOXuM;
        if (progressListener != null) {
            progressListener.u3FPicGYMnqTolFMDb5X0yBf(endValue);
        }
        // Clearing the flag makes the next run read its start and end values again.
        started = false;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!started) {
            RjPyGjNuwx6Glh1THlXMBmEOV progressListener = owner.nDq3Pr1eJJsqJDzfozOXuM;
            // If there is no listener yet, the run starts from 0.
            startValue = progressListener == null ? 0f : progressListener.ldCB1esOry9qn.u3FPicGYMnqTolFMDb5X0yBf;
            endValue = computeEndValue();
            started = true;
        }
        float startValue = this.startValue;
        float endValue = this.endValue - startValue;
        // Interpolated values are truncated to whole numbers: start 10, end 30 and fraction 0.52
        // give 20.4, which is pushed as 20.
        float f = (int) ((endValue * valueAnimator.getAnimatedFraction()) + startValue);
        RjPyGjNuwx6Glh1THlXMBmEOV progressListener2 = owner.nDq3Pr1eJJsqJDzfozOXuM;
        if (progressListener2 != null) {
            progressListener2.u3FPicGYMnqTolFMDb5X0yBf(f);
        }
    }
}
