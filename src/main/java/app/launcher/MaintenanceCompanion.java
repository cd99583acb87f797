package app.launcher;

/**
 * The launcher's weekly maintenance: AppBootstrap touches its companion, then starts MaintenanceTask
 * when the last run (LAST_MAINTENANCE_WORK_TIME) is no longer within a week.
 */
public final class MaintenanceCompanion {
    public static final MaintenanceCompanion Companion = new MaintenanceCompanion();
    public static final String LAST_MAINTENANCE_WORK_TIME = "dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME";
}
