package app.launcher;

/**
 * Immutable holder of a single boolean value.
 */
public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    // The extra argument is not used.
    public BooleanFlag(boolean enabled, int flags) {
        this.enabled = enabled;
    }
}
