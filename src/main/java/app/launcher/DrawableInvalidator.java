/*
 * Turns a modifier model's animation into redraws of the drawable: the constructor creates the
 * path animation, adds it to the host layer and listens to it, so each change invalidates the
 * drawable. setContents ignores its input.
 */
package app.launcher;

import java.util.List;

public final class DrawableInvalidator implements ContentModifier, ValueChangeListener {
    public final AnimatedDrawable drawable;
    public final PathValue callbackTarget;
    public ShapeData drawableHolder;

    public DrawableInvalidator(AnimatedDrawable drawable, AnimationLayer host, ModifierModel value) {
        this.drawable = drawable;
        PathValue target = value.animatable.createAnimation();
        this.callbackTarget = target;
        host.addAnimation(target);
        target.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * Floor modulo: for x=-7, y=3, q=-2; the signs differ and -6 != -7, so q becomes -3 and the
     * result is 2.
     */
    public static int floorMod(int x, int y) {
        int q = x / y;
        if ((x ^ y) < 0 && q * y != x) q--;
        return x - q * y;
    }

    @Override
    public void setContents(List list, List list1) {}
}
