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
}
