package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The morning mode dialog's primary button (UiCallback 2, a suspend (sheet, view) action): kind 3
 * stores "enable" in the choice MorningModeManager.allowMorningMode waits on (it enables the mode
 * once the dialog is done). A dismissed dialog leaves the choice null: nothing changes.
 */
public final class MorningModeAction implements ActionFunction {
    public final Ref.ObjectRef choice;
    public final int kind;

    public MorningModeAction(Ref.ObjectRef choice, Object continuation, int kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 3) {
            throw new IllegalStateException("MorningModeAction kind " + kind);
        }
        choice.element = Boolean.TRUE;
        return Unit.INSTANCE;
    }
}
