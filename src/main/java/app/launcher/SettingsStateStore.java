package app.launcher;

/**
 * The account state as the upsell screen reads it; implemented by AccountStateImpl.
 */
public interface SettingsStateStore {
    /** The current licence. */
    AccountSnapshot getState();
}
