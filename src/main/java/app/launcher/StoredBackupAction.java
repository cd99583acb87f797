package app.launcher;

/** The choice made in the dialog shown after a backup file was stored. */
public enum StoredBackupAction {
    VERIFY,
    OPEN_BILLING,
    SHOW_DOWNLOADS
}
