package app.launcher;

/**
 * Marker implemented by HomeActivity, FontManager, OnboardingCards, PreferenceWatcher,
 * IconPackObserver and the drawer and usage presenters; no member is shared by all of them.
 */
public interface FontEventSource {
}
