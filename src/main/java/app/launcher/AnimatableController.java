/*
 * Wraps an Animatable and starts or stops it according to a mode fixed at construction: mode 0
 * calls the Animatable directly, while any other mode casts it to AnimatorCompat, so a caller
 * using a nonzero mode must supply an object of that type or get a ClassCastException.
 */
package app.launcher;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends ActionBase {
    public final int mode;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int mode) {
        super();
        this.mode = mode;
        this.animatable = animatable;
    }

    @Override
    public final void startAnimation() {
        switch (mode) {
            case 0:
                animatable.start();
                return;
            default:
                ((AnimatorCompat) animatable).start();
                break;
        }
    }

    @Override
    public final void stopAnimation() {
        switch (mode) {
            case 0:
                animatable.stop();
                return;
            default:
                ((AnimatorCompat) animatable).stop();
                break;
        }
    }
}
