package app.launcher;

/**
 * The dialog navigator as BackupRestoreManager receives it (Koin type, StepLambda 13): Navigator.
 * Dialogs.show / showAndWait / dismiss and awaitDialog (DialogController) work through it.
 */
public interface DialogDispatcher {
}
