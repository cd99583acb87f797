package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope the app's managers run their work in (a Koin type: BackupRestoreManager
 * receives it, StepLambda 13).
 */
public interface ManagerScope extends CoroutineScope {
}
