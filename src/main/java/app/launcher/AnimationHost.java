package app.launcher;

import android.os.VibrationEffect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The haptic pattern a VibrationTask block writes: a sequence of vibration primitives
 * (VibrationEffect.Composition.PRIMITIVE_*), each with a scale and a delay in ms.
 */
public final class AnimationHost {
    private final ArrayList<Integer> primitives = new ArrayList<>();
    private final ArrayList<Float> scales = new ArrayList<>();
    private final ArrayList<Integer> delays = new ArrayList<>();

    public final void animate(float scale, int primitiveId, int delayMs) {
        primitives.add(primitiveId);
        scales.add(scale);
        delays.add(delayMs);
    }

    /** UiActionFunction2's name for animate. */
    public final void addStep(float scale, int primitiveId, int delayMs) {
        animate(scale, primitiveId, delayMs);
    }

    /** Whether the pattern has steps and the device supports each of its primitives. */
    public final boolean isSupportedBy(Collection supported) {
        return !primitives.isEmpty() && supported.containsAll(primitives);
    }

    public final VibrationEffect compose() {
        VibrationEffect.Composition composition = VibrationEffect.startComposition();
        for (int i = 0; i < primitives.size(); i++) {
            composition.addPrimitive(primitives.get(i), scales.get(i), delays.get(i));
        }
        return composition.compose();
    }
}
