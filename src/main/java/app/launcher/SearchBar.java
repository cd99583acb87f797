package app.launcher;

/**
 * A Koin type: WizardStep 7 adds it to the backup and restore manager's definition
 * (BackupRestoreManager), which the advanced settings screen (ConfirmListener) keeps under it.
 */
public interface SearchBar {
}
