package app.launcher;

/**
 * A sheet's content state, set with SurveySheet.setState. The one site builds (3, 1, null) for the
 * sign-in wait (AccountScreenAction 18: "Loading", not cancellable); which field each value fills
 * is not in the tree, so they are kept as given.
 */
public final class DialogState {
    public final int kind;
    public final int flags;
    public final Object payload;

    public DialogState(int kind, int flags, Object payload) {
        this.kind = kind;
        this.flags = flags;
        this.payload = payload;
    }
}
