package app.launcher;

/**
 * Shared coroutine defaults, fixed once at class load.
 */
public abstract class CoroutineDefaults {
    public static final DispatchPolicy policy = DispatchPolicy.STANDARD;
    public static final CoroutineDispatcher2 unit;

    static {
        // Reading the field makes sure NumericBase is initialized first
        int value = NumericBase.ZERO;
        unit = CoroutineDispatcher2.Default;
    }
}
