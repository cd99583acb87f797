package app.launcher;

/** The choice made in the backup menu. */
public enum BackupMenuAction {
    CREATE,
    RESTORE,
    INFO
}
