package common;

/**
 * How a window insets listener is registered on a screen (registerListener): flags, 0 for the
 * plain registration, the only value the code uses.
 */
public final class ListenerOptions {
    public final int flags;

    public ListenerOptions(int flags) {
        this.flags = flags;
    }
}
