package app.launcher;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

import dralalio.launcher.R;

/**
 * The launcher's own view and toast helpers that R8 merged into ExceptionFormatter (a copy of
 * library code that stays out of the build); callers name them here.
 */
public final class ImageLoaderProvider {

    private ImageLoaderProvider() {
    }

    /** No app store can open the launcher's page. */
    public static void showNoMarket(Context context) {
        HashUtils.showToast(context, R.string.error_app_not_available, context, 0);
    }

    /** Opening the app store failed. */
    public static void showMarketError(Context context) {
        HashUtils.showToast(context, R.string.error_unknown, context, 0);
    }

    /**
     * The reveal radius reaches the farthest of the four corners, so no part of the view stays
     * hidden when the animation ends.
     */
    public static Animator createRevealAnimator(View view, int x, int y) {
        double right = x - view.getWidth();
        double bottom = y - view.getHeight();
        double radius = Math.max(Math.max(Math.hypot(x, y), Math.hypot(right, y)),
                Math.max(Math.hypot(x, bottom), Math.hypot(right, bottom)));
        return ViewAnimationUtils.createCircularReveal(view, x, y, 0.0f, (float) radius);
    }
}
