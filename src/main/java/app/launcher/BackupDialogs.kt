package app.launcher

import java.io.File

/**
 * The dialogs of the backup flow (BackupRestoreManager). Each fills the dialog through the
 * builder the app's code has for it; the option sheets' answers reach onResult through a
 * BackupContinuation.
 */
object BackupDialogs {
    /** What a backup leaves out: "learn more" = POSITIVE, "go back" = NEGATIVE (OnboardingStepHandler 2). */
    @JvmStatic
    fun backupInfo(dialog: DialogBuilder, onResult: (DialogResult) -> Unit) {
        OnboardingStepHandler(BackupContinuation(answer(onResult)), 2).transform(dialog)
    }

    /** The backup and restore sheet: its rows answer INFO, CREATE or RESTORE (OnboardingStepHandler 4). */
    @JvmStatic
    fun backupMenu(dialog: DialogBuilder, onResult: (BackupMenuAction) -> Unit) {
        OnboardingStepHandler(BackupContinuation(answer(onResult)), 4).transform(dialog)
    }

    /** What a restore does; "open downloads" (pick the file) = POSITIVE (OnboardingStepHandler 3). */
    @JvmStatic
    fun restoreInfo(dialog: DialogBuilder, onResult: (DialogResult) -> Unit) {
        OnboardingStepHandler(BackupContinuation(answer(onResult)), 3).transform(dialog)
    }

    /** The picked file cannot be read as a backup (DialogAction2 15). */
    @JvmStatic
    fun unknownFile(dialog: SurveySheet) {
        DialogAction2(1, 15).transform(dialog)
    }

    /** The picked file is not a ".nlb" backup (DialogActionLambda 0). */
    @JvmStatic
    fun wrongFileType(dialog: SurveySheet, fileName: String) {
        DialogActionLambda(fileName, 0).transform(dialog)
    }

    /** Restore over the current setup? confirm = POSITIVE, cancel = NEGATIVE (DialogActionContinuation2 15). */
    @JvmStatic
    fun confirmRestore(dialog: DialogBuilder, fileName: String, onResult: (DialogResult) -> Unit) {
        DialogActionContinuation2(fileName, 15, BackupContinuation(answer(onResult))).transform(dialog)
    }

    /** The backup was restored (DialogAction2 16). */
    @JvmStatic
    fun restoreComplete(dialog: SurveySheet) {
        DialogAction2(1, 16).transform(dialog)
    }

    /** The backup is no valid backup file (DialogActionLambda 1). */
    @JvmStatic
    fun restoreFailed(dialog: SurveySheet, title: String) {
        DialogActionLambda(title, 1).transform(dialog)
    }

    /** The backup comes from a newer version: offers the update (DialogActionContinuation2 16). */
    @JvmStatic
    fun restoreFailedWithOptions(dialog: SurveySheet, title: String, manager: BackupRestoreManager) {
        DialogActionContinuation2(title, 16, manager).transform(dialog)
    }

    /** The backup belongs to another user (DialogActionLambda 2). */
    @JvmStatic
    fun restoreUnsupported(dialog: SurveySheet, title: String) {
        DialogActionLambda(title, 2).transform(dialog)
    }

    /** The backup was stored: share, Pro account backup, open downloads (DialogActionContinuation 7). */
    @JvmStatic
    fun backupStored(dialog: DialogBuilder, file: File, manager: BackupRestoreManager, onResult: (StoredBackupAction) -> Unit) {
        DialogActionContinuation(file, manager, BackupContinuation(answer(onResult)), 7).transform(dialog)
    }

    /** Creating the backup (DialogAction2 17: not cancelable, a progress indicator). */
    @JvmStatic
    fun backupInProgress(dialog: SurveySheet) {
        DialogAction2(1, 17).transform(dialog)
    }

    /** Share or upload the stored backup file (DialogActionContinuation2 17). */
    @JvmStatic
    fun backupFile(dialog: DialogBuilder, file: File, onResult: (DialogResult) -> Unit) {
        DialogActionContinuation2(file, 17, BackupContinuation(answer(onResult))).transform(dialog)
    }

    // The continuation's (Any?) -> Unit callback for a typed answer.
    @Suppress("UNCHECKED_CAST")
    private fun <T> answer(onResult: (T) -> Unit): (Any?) -> Unit = { onResult(it as T) }
}
