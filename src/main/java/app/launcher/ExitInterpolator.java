package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The exit curve (fast out, linear in) that popups use as they let go: the drag-dismiss layout
 * springing back, the quick-reply panel shrinking away. One shared instance.
 */
public final class ExitInterpolator implements Interpolator {
    public static final ExitInterpolator INSTANCE = new ExitInterpolator();
    public static final ExitInterpolator instance = INSTANCE;

    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 1f, 1f);

    private ExitInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
