package dralalio.launcher.util.exception;

/**
 * The backend could not be reached at all (no network, or the connection failed); callers retry
 * once the server can be reached again.
 */
public class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }
}
