package app.launcher;

/** What BackupRestoreManager is known by: the backup menu's actions (its type for other components). */
public interface BackupActions {
}
