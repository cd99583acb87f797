package app.launcher;

import kotlin.Unit;

/**
 * The "keep disabled" button of the Sesame integration sheet (SesameIntegrationAction; case 4 is
 * the one the tree builds), a suspend (sheet, view) action: with the Sesame app linked, the
 * integration's switch is stored as off, so the link alone does not turn it on.
 */
public final class StateAction implements ActionFunction {
    public final boolean sesameActive;
    public final Sdk state;
    public final int label;

    public StateAction(boolean sesameActive, Sdk state, Object continuation, int label) {
        this.sesameActive = sesameActive;
        this.state = state;
        this.label = label;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (sesameActive) {
            state.setSesameOn(false);
        }
        return Unit.INSTANCE;
    }
}
