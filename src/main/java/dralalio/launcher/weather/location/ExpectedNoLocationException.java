package dralalio.launcher.weather.location;

/**
 * A no-location outcome that is expected rather than an error: the location settings need a
 * resolution the user did not give, or the device reports no location available. The leading int
 * is the Kotlin default-argument mask the callers pass (1: cause only, 2: message only).
 */
public class ExpectedNoLocationException extends NoLocationException {
    public ExpectedNoLocationException(int defaults, Throwable cause, String message) {
        super(defaults, message, cause);
    }
}
