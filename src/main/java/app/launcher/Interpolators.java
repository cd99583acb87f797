package app.launcher;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * The app's shared animation curves. DECELERATE eases a view in (the search bar sliding down),
 * ACCELERATE eases it out.
 */
public final class Interpolators {
    public static final Interpolator DECELERATE = new DecelerateInterpolator();
    public static final Interpolator ACCELERATE = new AccelerateInterpolator();

    private Interpolators() {
    }
}
