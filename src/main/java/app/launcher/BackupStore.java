package app.launcher;

/**
 * Koin type that AppDependencies, MorningModeScheduler, ConfigHolder2 and BackupRestoreManager
 * receive. MorningModeScheduler casts it to BackupStoreImpl (its observer registry) and
 * BackupRestoreManager to LocalBackupStore (backup files), which is defined apart from it
 * (StepLambda 13 looks it up under that type).
 */
public interface BackupStore {
}
