package app.launcher;

/**
 * What a confirm dialog acts on (ActionLambda 5): on "yes" it gives haptic feedback and leaves the
 * screen shown at that moment. No dialog of the tree builds case 5 yet; the host that does says
 * where a ScreenChange leads.
 */
public abstract class ConfirmDialogHost {
    /** The haptic feedback source (cast by the case). */
    public final Object feedback;
    public final State state;

    protected ConfirmDialogHost(Object feedback, State state) {
        this.feedback = feedback;
        this.state = state;
    }

    public abstract void navigate(ScreenChange change);

    /** The screen shown now. */
    public static final class State {
        public ScreenState current = ScreenState.HOME;
    }
}
