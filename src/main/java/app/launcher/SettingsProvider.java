package app.launcher;

/**
 * The account state as most of its readers cast it; implemented by AccountStateImpl. Every getter
 * returns the current licence.
 */
public interface SettingsProvider {
    AccountSnapshot getSnapshot();

    AccountSnapshot snapshot();

    AccountSnapshot getSettings();

    AccountSnapshot get();

    AccountSnapshot current();

    AccountSnapshot getAccount();

    AccountSnapshot getCalendar();

    AccountSnapshot getState();

    AccountSnapshot isAvailable();

    /**
     * Whether the app drawer ends with the launcher's settings row (AppDrawerPresenter). GUESS: no
     * setting that turns it off is in the sources, so it always shows.
     */
    default boolean isSettingsRowEnabled() {
        return true;
    }
}
