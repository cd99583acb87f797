package app.launcher;

import android.os.Vibrator;
import android.view.View;

/**
 * A haptic feedback for a view (HapticFeedbackManager.createVibrationTask): plays the pattern
 * that block writes into an AnimationHost when the device supports all of its primitives, and
 * the platform feedback constant `effect` otherwise. Does nothing while haptics are off.
 */
public final class VibrationTask implements ValueTransform {
    public final HapticFeedbackManager manager;
    public final Vibrator vibrator;
    public final int effect;
    public final ValueTransform block;

    public VibrationTask(HapticFeedbackManager manager, Vibrator vibrator, int effect, ValueTransform block) {
        this.manager = manager;
        this.vibrator = vibrator;
        this.effect = effect;
        this.block = block;
    }

    @Override
    public final Object transform(Object obj) {
        View view = (View) obj;
        if (!manager.isHapticEnabled() || vibrator == null) {
            return Boolean.FALSE;
        }
        AnimationHost pattern = new AnimationHost();
        block.transform(pattern);
        if (pattern.isSupportedBy(manager.hapticEffects)) {
            vibrator.vibrate(pattern.compose());
            return Boolean.TRUE;
        }
        return view.performHapticFeedback(effect);
    }
}
