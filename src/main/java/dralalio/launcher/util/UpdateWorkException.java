package dralalio.launcher.util;

/**
 * A WorkManager request of WorkScheduler failed (enqueue, status check or cancel); WorkScheduler
 * returns it as the failure of its Result, with the WorkManager error as cause.
 */
public final class UpdateWorkException extends Exception {
    public UpdateWorkException(String message, Throwable cause) {
        super(message, cause);
    }
}
