package app.launcher;

/**
 * Koin type of the launcher's shortcut repository (ShortcutLoader, BackupScheduler,
 * NotificationService and NotificationEntry resolve it); ShortcutRepositoryImpl is the class
 * NotificationEntry reads it as.
 */
public interface ShortcutRepository {
}
