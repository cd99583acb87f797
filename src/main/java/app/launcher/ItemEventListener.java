package app.launcher;

/**
 * Koin type of the home item event listener (StepLambda 14, ItemOptionsFragment, OnboardingClickAction
 * resolve it); the members its other callers use come with them.
 */
public interface ItemEventListener {
    /** Carries out an item-option action (AppOptionsBuilder.onAction). */
    void post(ActionTask task);

    /** The home item presenter pinned items are attached to (GUESS: none here, null). */
    default Object getPresenter() {
        return null;
    }

    /** Posts the usage breaker's event (SearchLambda's leisure-apps row). */
    void dispatch(TimerEvent event);

    /** What hosts the listener (OnboardingClickAction 2 reaches the home page's controller through it). */
    ListenerHost getHost();

    /**
     * The hide-apps onboarding card's "sure" turns it off (OnboardingClickAction 7); what it switches
     * is not in the tree.
     */
    void setEnabled(boolean enabled);
}
