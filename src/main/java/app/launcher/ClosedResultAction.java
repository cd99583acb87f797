package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A sheet's closed callback given as a plain (sheet, DialogResult) function (OnboardingClickAction
 * 16, the Xiaomi gesture notice) in the suspend (sheet, DialogResult) form SurveySheet.onDialogClosed
 * takes; the function runs at once and the continuation is not used.
 */
public final class ClosedResultAction implements Function3<Object, Object, Object, Object> {
    public final Function2 callback;

    public ClosedResultAction(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object sheet, Object result, Object continuation) {
        return callback.invoke(sheet, result instanceof DialogResult ? result : DialogResult.NEUTRAL);
    }
}
