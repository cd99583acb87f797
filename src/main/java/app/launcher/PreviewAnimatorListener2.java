/*
 * Animator listener that folds several callback behaviours into one class, picked by mode. Mode 0,
 * set by the ImageView constructor, restores the background outline and reports completion on
 * cancel or end. Mode 1 tracks running animators in a ViewItemVisitor and an AnimatorMap, and mode
 * 2 forwards start, cancel and end to an AnimationHost2. On end, any other mode fills an
 * ExpandableLayout's indicator and applies its state to the view.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class PreviewAnimatorListener2 extends AnimatorListenerAdapter {

    // Selects which of the merged listener behaviours this instance performs.
    public final int mode;
    public final Object owner;
    public final Object target;

    public PreviewAnimatorListener2(ImageView view, ImageOutlineCallback callback) {
        this.mode = 0;
        this.target = view;
        this.owner = callback;
    }

    /**
     * owner and target are cast per mode, so their runtime types must match the mode passed here,
     * or the callbacks throw ClassCastException.
     */
    public PreviewAnimatorListener2(Object owner, int mode, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0: {
                View view = (View) target;
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((OutlineAnimationCallback) owner).onAnimationFinished();
                return;
            }
            case 2: {
                View view = (View) target;
                AnimationHost2 host = (AnimationHost2) owner;
                host.onAnimationCanceled(view);
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                View view = (View) target;
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                ((OutlineAnimationCallback) owner).onAnimationFinished();
                return;
            }
            // Mode 1 has no cancel branch; its cleanup runs here, because Android's Animator
            // delivers onAnimationEnd after onAnimationCancel.
            case 1: {
                AnimatorMap set = (AnimatorMap) target;
                set.remove(animator);
                ((ViewItemVisitor) owner).currentAnimators.remove(animator);
                return;
            }
            case 2: {
                ((AnimationHost2) owner).onAnimationEnded();
                return;
            }
            default: {
                ExpandableLayout host = (ExpandableLayout) owner;
                // Progress 1.0 puts the indicator at its end before the view takes on the host's
                // state.
                host.indicator.setProgress(1.0f);
                View view = (View) target;
                ViewHelper.applyState(view, host);
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1: {
                ((ViewItemVisitor) this.owner).currentAnimators.add(animator);
                return;
            }
            case 2: {
                ((AnimationHost2) this.owner).onAnimationStarted();
                return;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
