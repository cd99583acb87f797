package app.launcher;

/**
 * Listener of the account state (AccountState.registerFeatureFlagListener): told when the licence
 * snapshot changes. Implemented by HomeActivity, FontManager, OnboardingCards, PreferenceWatcher,
 * IconPackObserver and the drawer and usage presenters; those with nothing to do keep the default.
 */
public interface FontEventSource {
    default void onSettingsChanged(AccountSnapshot snapshot) {
    }
}
