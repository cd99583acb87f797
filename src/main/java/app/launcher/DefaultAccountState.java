package app.launcher;

/**
 * The account state as the settings menu reads it (MenuEvent); implemented by AccountStateImpl.
 */
public interface DefaultAccountState {
    /** The current licence. */
    AccountSnapshot getProgress();
}
