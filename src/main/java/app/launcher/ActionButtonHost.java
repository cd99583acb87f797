package app.launcher;

/** The screen owning the floating action button (DialogActionContinuation case 18): runs its action. */
public interface ActionButtonHost {
    /** The button showing imageRes was tapped. */
    void onActionButtonClick(int imageRes);
}
