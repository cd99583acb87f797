package app.launcher;

import android.os.Vibrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Haptics playground row action (LambdaDispatcher case 21): plays one vibration on a tap.
 * (primitiveId, vibrator) composes a single primitive at full scale (API 30); (vibrator, effectId)
 * plays a predefined effect (API 29). The sheet only enables the rows the device supports.
 */
public final class VibrateAction implements Function2<Object, Object, Object> {
    public final Vibrator vibrator;
    public final int id;
    public final boolean primitive;

    public VibrateAction(int primitiveId, Vibrator vibrator) {
        this.vibrator = vibrator;
        this.id = primitiveId;
        this.primitive = true;
    }

    public VibrateAction(Vibrator vibrator, int effectId) {
        this.vibrator = vibrator;
        this.id = effectId;
        this.primitive = false;
    }

    /** (sheet, view): the row's click. */
    @Override
    public Object invoke(Object sheet, Object view) {
        if (primitive) {
            android.os.VibrationEffect.Composition composition = ReleaseVersionInfo.startComposition();
            ReleaseVersionInfo.addPrimitive(composition, id);
            vibrator.vibrate(ReleaseVersionInfo.composeEffect(composition));
        } else {
            vibrator.vibrate(PlatformApi.createPredefinedVibration(id));
        }
        return Unit.INSTANCE;
    }
}
