package app.launcher;

/**
 * A Koin secondary type (WizardStep case 3) that BackupRestoreManager, ServiceRegistry,
 * FirstStartDialog and others receive. Its readers use it in several roles (an activity's window
 * and state in DrawFrameExecutor, a LauncherHost in ProActionListener), whose members are not
 * declared here.
 */
public interface HostActivity {
}
