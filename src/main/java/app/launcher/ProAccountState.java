package app.launcher;

/**
 * The account state as the item options sheet reads it; implemented by AccountStateImpl.
 */
public interface ProAccountState {
    /** Whether the licence is Pro. */
    boolean isProEnabled();
}
