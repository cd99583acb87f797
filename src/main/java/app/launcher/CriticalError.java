/*
 * An unchecked Error that carries a message and, optionally, the throwable that caused it.
 */
package app.launcher;

public final class CriticalError extends Error {
    public CriticalError(final String message) {
        super(message);
    }

    public CriticalError(final String message, final Throwable cause) {
        super(message, cause);
    }
}
