package app.launcher;

import android.os.Vibrator;
import android.view.View;

/**
 * The haptic feedback service as Koin hands it out (a secondary type of HapticFeedbackManager,
 * its one implementation).
 */
public interface HomeLayout {
    /** The device's vibrator, or null when it has none. */
    Vibrator getVibrator();

    /** Gives haptic feedback on view when haptics are on; false when none was given (ViewGroupRevealer.kt). */
    boolean performHaptic(View view);

    /** Whether the system's vibrate / haptic feedback setting is on, read through the view's context. */
    boolean systemVibrateOn(View view);
}
