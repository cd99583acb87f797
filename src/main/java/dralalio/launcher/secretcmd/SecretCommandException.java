package dralalio.launcher.secretcmd;

/**
 * Raised when a secret command cannot be run; its message (when present) is shown as the body
 * of the error dialog.
 */
public class SecretCommandException extends Exception {
    public SecretCommandException(String message) {
        super(message);
    }
}
