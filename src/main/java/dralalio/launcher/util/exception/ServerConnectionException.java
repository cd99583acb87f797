package dralalio.launcher.util.exception;

/**
 * A call to the app's backend failed: the server could not be reached, or its answer could not be
 * read. Callers catch this type to show an error state or to retry later.
 */
public class ServerConnectionException extends Exception {
    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
