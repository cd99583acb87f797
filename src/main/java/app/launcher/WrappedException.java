/*
 * Unchecked exception that carries an integer code and the wrapped throwable, which getCause
 * returns from its own field.
 */
package app.launcher;

public final class WrappedException extends RuntimeException {
    public final int code;
    public final Throwable cause;

    public WrappedException(int code, Throwable throwable) {
        super(throwable);
        this.code = code;
        this.cause = throwable;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
