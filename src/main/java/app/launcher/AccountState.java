package app.launcher;

/**
 * The account and licence state, bound in Koin under this type; its one implementation is
 * AccountStateImpl, which callers also reach under the names of the interfaces it implements.
 */
public interface AccountState {
    /** The current licence. */
    AccountSnapshot currentState();

    /** Adds an object (a FontEventSource implementer, for one) to the state's listeners. */
    void registerFeatureFlagListener(Object listener);
}
