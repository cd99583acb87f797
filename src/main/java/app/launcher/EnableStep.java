package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The enable button of ActivityLauncher.requestPermission's pair when the setting has its own
 * enabling step: runs that suspend (sheet) step in the button's coroutine.
 */
public final class EnableStep implements CoroutineFunction2 {
    public final Function2 step;

    public EnableStep(Function2 step) {
        this.step = step;
    }

    @Override
    public final Object invoke(Object sheet, Object continuation) {
        return step.invoke(sheet, continuation);
    }
}
