package app.launcher;

/**
 * Koin type of the icon pack manager (DependencyLookup 11, ApplyIconPackActivity; WizardStep
 * registers it with the definition that builds NotificationService(...)). Its members
 * (repository, navigator, scope, show, runSuspend) come with the icon pack screens.
 */
public interface SearchScreen {
    /**
     * Shows the icon pack manager's screen for the item event listener (OnboardingClickAction 4: the
     * icon assistant card, a Pro card). GUESS: that screen is not in the sources, so it fails here
     * instead of showing nothing.
     */
    default void show(ItemEventListener listener) {
        throw new UnsupportedOperationException("The icon pack manager's screen is not available");
    }
}
