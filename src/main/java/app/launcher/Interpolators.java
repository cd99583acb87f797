package app.launcher;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The app's shared animation curves. DECELERATE eases a view in (the search bar sliding down),
 * ACCELERATE eases it out.
 */
public final class Interpolators {
    public static final Interpolator DECELERATE = new DecelerateInterpolator();
    public static final Interpolator ACCELERATE = new AccelerateInterpolator();
    // Material's curves: ENTER eases a view in as it appears (decelerating), EXIT eases it out as
    // it leaves (accelerating), DEFAULT moves a view that stays. The other names are the callers'
    // (Kotlin lower case, FADE_IN) for the same curves.
    public static final Interpolator ENTER = new LinearOutSlowInInterpolator();
    public static final Interpolator EXIT = new FastOutLinearInInterpolator();
    public static final Interpolator DEFAULT = new FastOutSlowInInterpolator();
    public static final Interpolator FADE_IN = ENTER;
    public static final Interpolator fadeIn = ENTER;
    public static final Interpolator fadeOut = EXIT;
    public static final Interpolator standard = DEFAULT;
    public static final Interpolator accelerate = ACCELERATE;
    public static final Interpolator decelerate = DECELERATE;
    // The typewriter text's pause curve (ClickAction case 3), the fade-in's curve (FadeInViewAction).
    public static final Interpolator typewriter = ENTER;

    private Interpolators() {
    }
}
