package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two buttons of SurveySheet.showConfirmDialog: choice 0 is the enable (or keep enabled)
 * button and runs the callback with the shown sheet; choice 1 is the disable (or keep disabled)
 * button and runs the destructive action with the sheet and the tapped view. Each is a suspend
 * (sheet, view) action; the callback runs in the same coroutine.
 */
public final class ToggleChoiceAction implements ActionFunction {

    public final boolean isEnabled;
    public final Function3 destructive;
    public final Function2 callback;
    public final int choice;

    public ToggleChoiceAction(boolean isEnabled, Function3 destructive, Function2 callback,
                              Object continuation, int choice) {
        this.isEnabled = isEnabled;
        this.destructive = destructive;
        this.callback = callback;
        this.choice = choice;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (choice == 0) {
            return callback != null ? callback.invoke(sheet, continuation) : kotlin.Unit.INSTANCE;
        }
        return destructive != null ? destructive.invoke(sheet, view, continuation) : kotlin.Unit.INSTANCE;
    }
}
