package dralalio.launcher.util;

/**
 * Thrown where a switch or when meets a value that none of its branches handles; the message is
 * that value.
 */
public final class SwitchCaseException extends IllegalArgumentException {
    public SwitchCaseException(Object value) {
        super(String.valueOf(value));
    }
}
