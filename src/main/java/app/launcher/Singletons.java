package app.launcher;

/**
 * The channel's "nothing was received" marker, kotlinx.coroutines' BufferedChannelKt
 * NO_RECEIVE_RESULT (private in the library; DialogActionContinuation case 3 compares an element
 * with it by identity): read once through the library's own accessor.
 */
public final class Singletons {
    public static final Object UNDECIDED = noReceiveResult();

    private Singletons() {
    }

    private static Object noReceiveResult() {
        try {
            return Class.forName("kotlinx.coroutines.channels.BufferedChannelKt")
                    .getMethod("access$getNO_RECEIVE_RESULT$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines has no NO_RECEIVE_RESULT marker", e);
        }
    }
}
