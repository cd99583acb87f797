package dralalio.launcher.util.exception;

/**
 * No activity could be started for an intent (none installed, or the launch was refused); thrown
 * by ActivityLauncher's starters so that callers can fall back.
 */
public class ActivityLaunchFailedException extends RuntimeException {
    public ActivityLaunchFailedException(Throwable cause) {
        super(cause);
    }
}
