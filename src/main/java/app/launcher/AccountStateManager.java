package app.launcher;

/**
 * The account state as the icon pack repository reads it; implemented by AccountStateImpl.
 */
public interface AccountStateManager {
    /** The current licence. */
    AccountSnapshot currentState();
}
