package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A dialog button that only closes its dialog (kind 0): the "changing icon pack" dialog's cancel
 * button (DialogActionContinuation2 case 25). The dialog dismisses itself on the click, and the
 * work its shown callback started ends with it. A suspend (sheet, view) action like the other
 * button lambdas, built as (arity, kind, continuation).
 */
public final class DialogButtonSpec implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public DialogButtonSpec(int arity, int kind, Object continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        return Unit.INSTANCE;
    }
}
