package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A yes/no button of the step dialogs (OnboardingStepHandler, DialogActionContinuation 5's
 * survey): it hands its answer to the dialog's sink, the waiting caller. The even kinds are the
 * positive buttons (0 survey tip "yes", 2 survey submit, 6 backup "learn more", 8 restore "open
 * downloads", 10 wellbeing "sure"), the odd kinds the negative ones (1, 3 decline, 7 "go back",
 * 11 "no thanks"): DialogResult.POSITIVE / NEGATIVE. A suspend (sheet, view) action built as
 * (sink, continuation, kind).
 */
public final class StepAction implements Function3<Object, Object, Object, Object> {
    public final Object sink;
    public final int kind;

    public StepAction(Object sink, Object continuation, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        DialogResult answer = kind % 2 == 0 ? DialogResult.POSITIVE : DialogResult.NEGATIVE;
        if (sink instanceof BackupContinuation) {
            ((BackupContinuation) sink).deliver(answer);
        } else if (sink instanceof Function1) {
            ((Function1) sink).invoke(answer);
        } else {
            throw new IllegalStateException("No answer sink for step " + kind + ": " + sink);
        }
        return Unit.INSTANCE;
    }
}
