package app.launcher;

/**
 * Koin type that AppDependencies, MorningModeScheduler, ConfigHolder2 and BackupRestoreManager
 * receive. MorningModeScheduler casts it to BackupStoreImpl (its observer registry) and
 * BackupRestoreManager to LocalBackupStore (backup files); neither class is in the code yet.
 */
public interface BackupStore {
}
