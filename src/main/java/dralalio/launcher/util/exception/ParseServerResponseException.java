package dralalio.launcher.util.exception;

/**
 * The backend answered, but its answer could not be read or decoded.
 */
public class ParseServerResponseException extends ServerConnectionException {
    public ParseServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The form the decompiled callers use, `new ParseServerResponseException(2, cause)`: the
     * message is left out (the first argument only marks that), the cause kept.
     */
    public ParseServerResponseException(int omitted, Throwable cause) {
        this(null, cause);
    }
}
