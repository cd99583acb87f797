/*
 * Supplies the outline of a RoundedImageView from its precomputed path, falling back to a padded
 * rounded rectangle or an empty outline when the platform rejects the path as non-convex.
 */
package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import dralalio.launcher.ui.RoundedImageView;

public final class RoundedImageOutlineProvider extends ViewOutlineProvider {
    public final RoundedImageView view;

    public RoundedImageOutlineProvider(RoundedImageView roundedImageView) {
        this.view = roundedImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        RoundedImageView roundedImageView = this.view;
        try {
            outline.setConvexPath(roundedImageView.outlinePath);
        } catch (IllegalArgumentException e) {
            // Path is not convex: fall back to a rounded rectangle when possible
            if (RoundedImageView.isOval(roundedImageView)) {
                // The rectangle starts at the left and top padding and spans the view's width and
                // height fields, rounded by cornerRadius.
                outline.setRoundRect(roundedImageView.paddingLeft, roundedImageView.getPaddingTop(), roundedImageView.width + roundedImageView.paddingLeft, roundedImageView.getPaddingTop() + roundedImageView.height, roundedImageView.cornerRadius);
            } else {
                // An empty outline leaves the view with no outline shape.
                outline.setEmpty();
            }
        }
    }
}
