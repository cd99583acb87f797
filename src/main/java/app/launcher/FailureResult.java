package app.launcher;

/**
 * Wraps the throwable of a failed operation, stored without checks.
 */
public final class FailureResult extends Failure2 {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
