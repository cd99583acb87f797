package dralalio.launcher.util.exception;

/**
 * A value cannot be stored or used as it is (a widget provider missing, a serial number or an
 * intent URI that the stored form cannot hold); callers catch it and fall back.
 */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
