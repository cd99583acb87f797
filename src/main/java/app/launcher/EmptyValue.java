package app.launcher;

/**
 * Shared instance, so callers can compare a result against EMPTY by reference.
 */
public final class EmptyValue extends Failure2 {
    public static final EmptyValue EMPTY = new EmptyValue();
}
