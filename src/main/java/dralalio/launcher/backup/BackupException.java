package dralalio.launcher.backup;

/**
 * A backup that cannot be read or restored (RestoreBackupJob), with the reason the restore error
 * dialogs tell apart (BackupRestoreManager.handleRestoreError, by ordinal): the file is no backup
 * (the default), it comes from a newer app version (the dialog offers the update), it belongs to
 * another user, or something else failed (reported to the crash reporter). Unchecked: the
 * decompiled RestoreBackupJob throws it from invokeSuspend undeclared.
 */
public class BackupException extends RuntimeException {
    public enum Reason {
        INVALID_FILE,
        INVALID_VERSION,
        INVALID_USER,
        FAILED
    }

    public final Reason reason;

    public BackupException(String message, Throwable cause, Reason reason) {
        super(message, cause);
        this.reason = reason;
    }

    /**
     * The Kotlin defaulted form RestoreBackupJob calls: reason is the Reason's ordinal; mask bit 1
     * leaves the message, bit 2 the cause, bit 4 the reason (INVALID_FILE) to their defaults.
     */
    public BackupException(String message, Throwable cause, int reason, int mask) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause,
                (mask & 4) != 0 ? Reason.INVALID_FILE : Reason.values()[reason]);
    }
}
