/*
 * Removes a view from the dialog's container once its animation ends. The int given at
 * construction selects a branch, but both branches perform the same removal, so a view animated
 * out disappears only after the animation finishes.
 */
package app.launcher;

import android.view.View;
import android.view.animation.Animation;

public final class ViewRemovalListener extends AnimationAdapter {


    public final View holder;
    public final FirstStartDialog swipeController;
    /**
     * Branch selector despite its name; 0 is the explicit case and all other values take the
     * default.
     */
    public final int viewHolder;

    public ViewRemovalListener(FirstStartDialog fragment, View view, int i) {
        viewHolder = i;
        swipeController = fragment;
        holder = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (viewHolder) {
            case 0:
                // Removal waits until this callback, so the view stays visible for the whole
                // animation.
                swipeController.container.removeView(holder);
                break;
            default:
                swipeController.container.removeView(holder);
                break;
        }
    }
}
