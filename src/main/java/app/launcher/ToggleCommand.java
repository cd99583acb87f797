package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * The buttons of DialogBuilder.addEnableOrDisable / addToggleButtons: case 0 is the enable (or
 * keep enabled) button and runs the enable callback; cases 1 and 2 are the disable (or keep
 * disabled) buttons and run the disable callback. Each is a suspend (sheet, view) action; the
 * callback runs in the same coroutine.
 */
public final class ToggleCommand implements ActionFunction {

    public final boolean isEnabled;
    public final ActionFunction onDisable;
    public final SheetItemCallback onEnable;
    public final int kind;

    public ToggleCommand(boolean isEnabled, ActionFunction onDisable, SheetItemCallback onEnable, Object continuation, int kind) {
        this.isEnabled = isEnabled;
        this.onDisable = onDisable;
        this.onEnable = onEnable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        Function3 callback = kind == 0 ? onEnable : onDisable;
        return callback != null ? callback.invoke(sheet, view, continuation) : kotlin.Unit.INSTANCE;
    }
}
