package app.launcher;

/**
 * ComponentFactory2 kind 21 hands both of its arguments to a function whose body is not in the
 * code, and no caller in the code uses that kind; it fails loudly rather than guess.
 */
public final class ForwardedCall {
    private ForwardedCall() {
    }

    public static Object invoke(Object first, Object second) {
        throw new IllegalStateException("ComponentFactory2 kind 21: the function it forwards to is not in the code");
    }
}
