package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shape picker's continue button (IconPackDialogFunction 1, kind 1): the shapes were chosen
 * in the sheet, so its change flag is set for whoever opened it. GUESS: nothing in the sources
 * opens that sheet or reads the flag after it.
 */
public final class ProceedAction implements Function2 {
    public final ChangeFlag changeFlag;
    public final int kind;

    public ProceedAction(ChangeFlag changeFlag, Object continuation, int kind) {
        this.changeFlag = changeFlag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        changeFlag.flag = true;
        return Unit.INSTANCE;
    }
}
