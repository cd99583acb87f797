package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * One button of a Pro-gated enable/disable pair (ActivityLauncher.open on an options sheet,
 * ActivityLauncher.requestPermission on a SurveySheet): runs the pair's suspend (enabled: Boolean)
 * callback with the button's answer, in the button's coroutine. Called as (sheet, view) or (sheet).
 */
public final class ProToggleChoice implements SheetItemCallback, ActionFunction, TripleArgFunction, CoroutineFunction2 {
    public final Function2 callback;
    public final boolean enable;

    public ProToggleChoice(Function2 callback, boolean enable) {
        this.callback = callback;
        this.enable = enable;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        return callback.invoke(Boolean.valueOf(enable), continuation);
    }

    @Override
    public final Object invoke(Object sheet, Object continuation) {
        return callback.invoke(Boolean.valueOf(enable), continuation);
    }
}
