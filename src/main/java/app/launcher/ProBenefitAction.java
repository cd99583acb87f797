package app.launcher;

import kotlin.Unit;

/**
 * The Pro benefit pop-up's "use the free version" button (DialogActionContinuation2 case 18; kind 0
 * of an R8-merged action, the only kind built).
 */
public final class ProBenefitAction implements ActionFunction {
    public final ProBenefitHolder holder;
    public final int kind;

    public ProBenefitAction(ProBenefitHolder holder, Object continuation, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("No Pro benefit action of kind " + kind);
        }
        holder.useFreeVersion();
        return Unit.INSTANCE;
    }
}
