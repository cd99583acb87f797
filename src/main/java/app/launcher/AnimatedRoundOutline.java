/*
 * Supplies a view's outline as a rounded rectangle that moves from one set of bounds and corner
 * radius to another while an animation runs. Each time Android asks for the outline, getOutline
 * reads the animator's current animated fraction. It passes each edge and the radius, with its
 * start and end values, through HashUtils.lerp. Nothing is cached between calls, so the view shows
 * a new shape only when its outline is invalidated, for example on each animation update.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class AnimatedRoundOutline extends ViewOutlineProvider {
    public final RectF startBounds;
    public final RectF endBounds;
    public final ValueAnimator animator;
    public final float startRadius;
    public final float endRadius;

    public AnimatedRoundOutline(RectF startBounds, RectF endBounds, ValueAnimator animator, float startRadius, float endRadius) {
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.animator = animator;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        RectF start = this.startBounds;
        float startLeft = start.left;
        RectF end = this.endBounds;
        float endLeft = end.left;
        ValueAnimator animator = this.animator;
        // The int cast drops any fraction toward zero, so an edge value of 10.7 becomes 10, while
        // the radius passed at 40 stays a float.
        int left = (int) HashUtils.lerp(endLeft, startLeft, animator.getAnimatedFraction(), startLeft);
        float startTop = start.top;
        int top = (int) HashUtils.lerp(end.top, startTop, animator.getAnimatedFraction(), startTop);
        float startRight = start.right;
        int right = (int) HashUtils.lerp(end.right, startRight, animator.getAnimatedFraction(), startRight);
        float startBottom = start.bottom;
        int bottom = (int) HashUtils.lerp(end.bottom, startBottom, animator.getAnimatedFraction(), startBottom);
        float radius = this.startRadius;
        outline.setRoundRect(left, top, right, bottom, HashUtils.lerp(this.endRadius, radius, animator.getAnimatedFraction(), radius));
    }
}
