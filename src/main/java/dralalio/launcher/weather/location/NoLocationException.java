package dralalio.launcher.weather.location;

/**
 * No location could be found for the weather: no permission, location switched off, no provider,
 * or no fix in time. The leading int is the Kotlin default-argument mask the callers pass: 1 when
 * only a cause is given, 2 when only a message is given.
 */
public class NoLocationException extends Exception {
    public NoLocationException(int defaults, String message, Throwable cause) {
        super(message, cause);
    }
}
