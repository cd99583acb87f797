package app.launcher;

/**
 * How RestoreBackupJob opens a backup's cipher (BackupManager.decrypt): mode is the
 * javax.crypto.Cipher mode, 2 (DECRYPT_MODE) there and 1 (ENCRYPT_MODE) when a backup is written.
 */
public final class IntersectionState {
    public final int mode;

    public IntersectionState(int mode) {
        this.mode = mode;
    }
}
