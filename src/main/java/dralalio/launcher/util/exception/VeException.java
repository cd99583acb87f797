package dralalio.launcher.util.exception;

/**
 * Refreshing the signed-in account's session at the backend failed (the account manager's refresh;
 * the refresh worker and the debug screen report it and go on).
 */
public class VeException extends ServerConnectionException {
    public VeException(String message, Throwable cause) {
        super(message, cause);
    }
}
